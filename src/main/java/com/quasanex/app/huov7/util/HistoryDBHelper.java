/*
 * Opens or creates search_history.db with the caller's version number; onCreate builds the table
 * only when the file is new.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the search history: one table of searched words, oldest first by id.
 */
public class HistoryDBHelper extends SQLiteOpenHelper {
    static final String TABLE = "search_history";

    public HistoryDBHelper(Context context, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, "search_history.db", factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused, so ordering by id gives insertion order even
        // after rows are deleted.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
