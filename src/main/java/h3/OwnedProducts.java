/*
 * Keeps owned product ids and their purchase payloads in a private preferences file and mirrors
 * them in an in-memory map. The map is filled at construction and refreshed by reload(). Writes go
 * to both stores, so the map stays in step without a reload.
 */
package h3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of owned products in shared preferences: reload() reloads it, products maps each owned
 * product id to the payload of its purchase.
 */
public final class OwnedProducts {

    public final SharedPreferences preferences;
    public final HashMap<String, String> products = new HashMap<>();

    public OwnedProducts(Context context) {
        preferences = context.getSharedPreferences("owned_products", Context.MODE_PRIVATE);
        reload();
    }

    public void reload() {
        products.clear();
        // String.valueOf turns any non-string value into its text form, so entries of other types
        // still load.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            products.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void put(String productId, String payload) {
        // A null payload is stored as an empty string, so every id present maps to a non-null
        // value.
        String value = payload == null ? "" : payload;
        preferences.edit().putString(productId, value).apply();
        products.put(productId, value);
    }
}
