/*
 * Only category_word_index is created here. Word tables are found by name through sqlite_master
 * and read through getWordsByStatus, which the next-word and remaining-word lookups reuse with
 * status 0. Word tables need the columns id, word, info, rating and flag. Status changes go
 * through updateWordStatus by word id, and round play's position per category and language goes
 * through updateCategoryIndex and getCategoryIndex.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.models.WordStatistic;

/**
 * Word tables, one per category and language ("animals_en"), whose flag is the word's status:
 * 0 unplayed, 1 won, 2 lost. The table category_word_index keeps round play's place in each
 * category per language.
 */
public final class WordDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "words.db";
    public static final int DATABASE_VERSION = 1;

    public WordDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category_word_index(id INTEGER PRIMARY KEY,category_name VARCHAR,language_code VARCHAR,current_index INTEGER,last_index INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Whether a word table was created (by the first tap on its category).
     */
    private boolean tableExists(String tableName) {
        // sqlite_master lists every table of the database, so one matching row means the table
        // exists.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT tbl_name FROM sqlite_master WHERE tbl_name = ?", new String[]{tableName});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * The words with the status, in id order; empty when the table was not created yet.
     */
    public ArrayList<WordStatistic> getWordsByStatus(int status, String tableName) {
        ArrayList<WordStatistic> words = new ArrayList<>();
        if (!tableExists(tableName)) {
            return words;
        }
        // A table name cannot be bound as a parameter, so it goes into the SQL text, while the
        // status is bound.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id,word,info,rating FROM " + tableName + " WHERE flag = ? ORDER BY id", new String[]{String.valueOf(status)});
        while (cursor.moveToNext()) {
            WordStatistic word = new WordStatistic();
            word.id = cursor.getInt(0);
            word.word = cursor.getString(1);
            word.description = cursor.getString(2);
            word.rating = cursor.getFloat(3);
            words.add(word);
        }
        cursor.close();
        return words;
    }

    /**
     * The first unplayed word, or null when none is left.
     */
    public WordStatistic getNextWord(String tableName) {
        // Ordering by id makes this the unplayed word with the lowest id.
        ArrayList<WordStatistic> words = getWordsByStatus(0, tableName);
        return words.isEmpty() ? null : words.get(0);
    }

    /**
     * The unplayed words, or null when none is left.
     */
    public ArrayList<WordStatistic> getRemainingWords(String tableName) {
        ArrayList<WordStatistic> words = getWordsByStatus(0, tableName);
        // Callers must check for null, not for an empty list.
        return words.isEmpty() ? null : words;
    }

    public void updateWordStatus(int id, int status, String tableName) {
        ContentValues values = new ContentValues();
        values.put("flag", status);
        // Only the row with the given id changes; an unknown id updates nothing.
        getWritableDatabase().update(tableName, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Moves round play's index of the category to currentIndex; a lastIndex of -1 keeps the stored
     * last index. The row is made when the category has none for the language.
     */
    public void updateCategoryIndex(int currentIndex, int lastIndex, String categoryName, String languageCode) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("current_index", currentIndex);
        if (lastIndex != -1) {
            values.put("last_index", lastIndex);
        }
        String[] arguments = new String[]{categoryName, languageCode};
        // Example: the first call for "animals" and "en" updates no row, so a row is inserted with
        // current_index set; with lastIndex -1 its last_index stays null.
        if (db.update("category_word_index", values, "category_name = ? AND language_code = ?", arguments) == 0) {
            values.put("category_name", categoryName);
            values.put("language_code", languageCode);
            db.insert("category_word_index", null, values);
        }
    }

    /**
     * Round play's index of the category for the language, or -1 when it has none.
     */
    public int getCategoryIndex(String categoryName, String languageCode) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT current_index FROM category_word_index WHERE category_name = ? AND language_code = ?", new String[]{categoryName, languageCode});
        // -1 keeps a category that was never played apart from one at index 0.
        int index = cursor.moveToFirst() ? cursor.getInt(0) : -1;
        cursor.close();
        return index;
    }
}
