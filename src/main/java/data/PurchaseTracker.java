/*
 * Stores named integers in a one-table SQLite database, read through getValue and written through
 * setValue; coins and the record are two such names. A missing row reads as 0, so a fresh install
 * starts with no coins and no record.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The coins and the round-play record, kept as the rows "coins" and "record" of table score.
 */
public final class PurchaseTracker extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "score.db";
    public static final int DATABASE_VERSION = 1;

    public PurchaseTracker(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE score(name VARCHAR PRIMARY KEY,value INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The value of the score row, 0 while it does not exist.
     */
    private int getValue(String name) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM score WHERE name = ?", new String[]{name});
        int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return value;
    }

    private void setValue(String name, int value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        // Replace on conflict with the primary key name makes the first write an insert and every
        // later one an overwrite of that row.
        getWritableDatabase().insertWithOnConflict("score", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int getCoins() {
        return getValue("coins");
    }

    public int getRecord() {
        return getValue("record");
    }

    public void addCoins(int amount) {
        // Reads, then writes the sum: 150 coins plus 50 stores 200, and a negative amount lowers
        // the total.
        setValue("coins", getCoins() + amount);
    }

    /**
     * Takes the amount from the coins when there are enough, and tells whether it did.
     */
    public boolean spendCoins(int amount) {
        int coins = getCoins();
        // Example: 150 coins and a cost of 200 write nothing and return false, while 250 coins
        // leave 50.
        if (coins < amount) {
            return false;
        }
        setValue("coins", coins - amount);
        return true;
    }
}
