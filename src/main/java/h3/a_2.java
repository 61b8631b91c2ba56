package h3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of owned products in shared preferences: k() reloads it, l maps each owned product id to
 * the payload of its purchase.
 */
public final class a_2 {

    public final SharedPreferences preferences;
    public final HashMap<String, String> l = new HashMap<>();

    public a_2(Context context) {
        preferences = context.getSharedPreferences("owned_products", Context.MODE_PRIVATE);
        k();
    }

    public void k() {
        l.clear();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            l.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void put(String productId, String payload) {
        String value = payload == null ? "" : payload;
        preferences.edit().putString(productId, value).apply();
        l.put(productId, value);
    }
}
