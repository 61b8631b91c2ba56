/*
 * Supplies one key view per letter to an adapter-backed grid, binding each key's text and giving
 * each new view a KeyClickListener. Items are the letter strings themselves, and item ids are
 * their positions.
 */
package app.hangman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.widgets.AutofitTextView;

import java.util.ArrayList;

public final class KeyboardAdapter extends BaseAdapter {

    public final Context context;
    /**
     * The letters shown, one key each, in list order.
     */
    public final ArrayList<String> letters;
    public final LayoutInflater inflater;

    public KeyboardAdapter(Context context, ArrayList<String> letters) {
        this.letters = letters;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return letters.size();
    }

    @Override
    public final Object getItem(int position) {
        return letters.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so they match items only while the letter list stays unchanged.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its old tag and listener; only its letter text is rewritten below.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_key, null);
        }

        AutofitTextView letterView = (AutofitTextView) view.findViewById(R.id.tv_key);
        AppCompatImageView overlay = (AppCompatImageView) view.findViewById(R.id.iv_key);
        letterView.setText(letters.get(position));
        // Only a new key view gets tag 0 and a listener, so a used key stays used when the grid
        // binds it again.
        if (convertView == null) {
            letterView.setTag(0);
            view.setOnClickListener(new KeyClickListener(this, letterView, overlay));
        }

        return view;
    }
}
