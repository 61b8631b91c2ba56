/*
 * Handles a tap on a category row. It first makes sure the category's words for the current
 * language are in a database table. Then it does one of three things: reports the category as
 * done, asks the player to unlock it, or opens the game. On the first tap for a language, the
 * words are read from a text file in the assets and inserted into a new table; later taps find the
 * table in sqlite_master and skip the import. The row's bind-time values arrive through the
 * constructor. The database, coin count and dialogs come from the adapter's activity, which every
 * cast here requires to be a CategoryActivity.
 */
package app.hangman.adapters;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.ListClickListener;
import androidx.databinding.DataBindingUtil;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.CategoryActivity;
import com.dalvolor.hangman.activities.GameActivity;

import app.databinding.AbstractUnlockBinding;
import app.dialogs.UnlockClickListener;
import app.models.WordEntry;
import app.recycler.RecyclerViewHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

import repository.WordRepository;
import session.Session;
import utils.AppUtils;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * These values are computed by MainListAdapter when the row is bound. categoryTable is the
     * name handed to the game, while onClick builds its own table name from the reference and the
     * language.
     */
    public final MainListAdapter adapter;
    public final String categoryFolder;
    public final String categoryReference;
    public final RecyclerViewHolder holder;
    public final String categoryName;
    public final String categoryTable;


    public CategoryClickListener(MainListAdapter adapter, String categoryFolder, String categoryReference, RecyclerViewHolder holder, String categoryName, String categoryTable) {
        this.adapter = adapter;
        this.categoryFolder = categoryFolder;
        this.categoryReference = categoryReference;
        this.holder = holder;
        this.categoryName = categoryName;
        this.categoryTable = categoryTable;
    }

    @Override
    public void onClick(View view) {

        // Click sound before any database work below.
        Session.playClick(adapter.context);

        // The table name joins the reference and the language, so "animals" and "en" give
        // "animals_en" and the asset path "categories/<folder>/en.txt".
        String language = AppUtils.getLanguage(adapter.context);
        String categoryTableName = categoryReference + "_" + language;
        String categoryFileName = "categories/" + categoryFolder + "/" + language + ".txt";

        // copy words to table if table doesn't exist
        Cursor c = ((CategoryActivity) adapter.activity).wordDatabase.getReadableDatabase().rawQuery("SELECT DISTINCT tbl_name FROM sqlite_master WHERE tbl_name = ?", new String[]{categoryTableName});
        // A non-null cursor with at least one row means a table with that name exists; a null
        // cursor counts as missing.
        boolean exists = false;
        if (c != null) {
            if (c.getCount() > 0) {
                exists = true;
            }
            c.close();
        }

        if (!exists) {
            // read the category's words from the assets, one "word&&&info" entry per line
            ArrayList<WordEntry> words = new ArrayList<>();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(((WordRepository) adapter.dataSource).context.getAssets().open(categoryFileName), "UTF-8"));
                // skip a leading byte order mark
                reader.mark(1);
                // If the first character is not U+FEFF, the reader rewinds so the first word keeps
                // its first letter.
                if (reader.read() != '\uFEFF') {
                    reader.reset();
                }
                // The locale built from the language code feeds the collator used for the
                // empty-line test below.
                Locale locale = new Locale(language);
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // skip empty lines
                    if (Collator.getInstance(locale).compare(line, "") == 0) {
                        continue;
                    }
                    // Each trimmed line is split on "&&&", so "cat&&&a pet" gives word "cat" and
                    // description "a pet". A line without the separator, or with more than one,
                    // sets only the word and leaves the description unset.
                    String[] parts = line.trim().split("&&&");
                    WordEntry entry = new WordEntry();
                    entry.word = parts[0];
                    if (parts.length == 2) {
                        entry.description = parts[1];
                    }
                    words.add(entry);
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
                // No table is made without the words, so the next tap reads the file again.
                return;
            }
            ((CategoryActivity) adapter.activity).wordDatabase.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + categoryTableName + "(id INTEGER PRIMARY KEY,word VARCHAR,info VARCHAR,rating REAL,modified_on DATETIME DEFAULT CURRENT_TIMESTAMP,flag INTEGER DEFAULT 0);");

            // The table holds one row per word: SQLite fills id, modified_on defaults to the
            // insert time, flag defaults to 0 and rating starts empty.
            SQLiteDatabase db = ((CategoryActivity) adapter.activity).wordDatabase.getWritableDatabase();
            // The inserts run in one transaction and are committed once at the end; if an
            // exception escapes before setTransactionSuccessful, endTransaction rolls the batch
            // back.
            db.beginTransaction();
            try {
                // One ContentValues is reused, and each put replaces the previous word and info,
                // so every insert carries only the current entry.
                ContentValues values = new ContentValues();
                for (WordEntry entry : words) {
                    values.put("word", entry.word);
                    values.put("info", entry.description);
                    db.insert(categoryTableName, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        // Go to game if new words are available
        if (((CategoryActivity) adapter.activity).wordDatabase.getRemainingWords(categoryTableName) == null) {
            // A null result from getRemainingWords means nothing is left to play, so the category
            // is only reported as finished.
            Toast.makeText(adapter.context, R.string.message_category_done, Toast.LENGTH_SHORT).show();
        } else {
            // Show unlock category dialog
            String categoryLockPreferenceName = categoryReference;
            // Rows from position 5 on stay locked until the "settings" preference named by the
            // category reference is true; the first five rows and unlocked rows go straight to the
            // game.
            if (holder.getPosition() > 4 && !adapter.context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean(categoryLockPreferenceName, false)) {
                int coins = ((CategoryActivity) adapter.activity).purchaseTracker.getCoins();

                // Unlocking costs 200 coins. With at least that many, an unlock dialog is offered;
                // otherwise the buy-coins dialog shows the same price.
                if (coins >= 200) {
                    // No dialog is built once the activity is finishing, since its window may
                    // already be going away.
                    if (!((CategoryActivity) adapter.activity).isFinishing()) {
                        Dialog dialog = new Dialog(adapter.context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // A non-cancelable dialog ignores back presses and outside taps, so it is
                        // left only through its buttons.
                        dialog.setCancelable(false);

                        AbstractUnlockBinding unlockBinding = DataBindingUtil.inflate(((CategoryActivity) adapter.activity).getLayoutInflater(), R.layout.partial_dialog_unlock_category, null, false);
                        unlockBinding.titleText.setText(adapter.context.getString(R.string.category_unlock_title,  categoryName));
                        String description = adapter.context.getString(R.string.category_unlock_description, 200);
                        unlockBinding.descriptionText.setText(description);

                        UnlockClickListener unlockListener = new UnlockClickListener(adapter, categoryLockPreferenceName, categoryName, dialog);
                        unlockBinding.unlockButton.setOnClickListener(unlockListener);

                        ListClickListener cancelListener = new ListClickListener(adapter, 3, dialog);
                        unlockBinding.cancelButton.setOnClickListener(cancelListener);

                        dialog.setContentView(unlockBinding.getRoot());
                        dialog.show();
                    }
                } else {
                    ((CategoryActivity) adapter.activity).showBuyCoinsDialog(adapter.context.getString(R.string.buy_coins_category_title), adapter.context.getString(R.string.buy_coins_category_description, 200));
                }
            } else {
                // The game receives the category's display name, folder, reference and the table
                // name built at bind time.
                Intent intent = new Intent(adapter.context, GameActivity.class);
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("categoryFolderName", categoryFolder);
                intent.putExtra("categoryReferenceName", categoryReference);
                intent.putExtra("categoryTableName", categoryTable);
                // After starting the game, the category screen finishes itself, and
                // overridePendingTransition(0, 0) turns off the switch animation.
                adapter.context.startActivity(intent);
                ((CategoryActivity) adapter.activity).finish();
                ((CategoryActivity) adapter.activity).overridePendingTransition(0, 0);
            }
        }
    }
}
