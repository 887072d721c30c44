/*
 * Keeps the search history as a list without duplicates, ordered by insertion. saveHistory deletes
 * a word and inserts it again, so it gets a new, higher id, and getHistoryList reads the rows back
 * in id order. Each method works on a database the caller opened through HistoryDBHelper.
 */
package com.quasanex.app.huov7.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the search history table of HistoryDBHelper. Words are passed as parameters.
 */
public class SearchHistoryUtil {

    /** Every saved word, oldest first. */
    public static List<String> getHistoryList(SQLiteDatabase db) {
        List<String> list = new ArrayList<>();
        // Ordering by id puts a re-saved word at the end.
        Cursor cursor = db.query(HistoryDBHelper.TABLE, new String[]{"word"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed in finally, so it is released even when a read throws.
            cursor.close();
        }
        return list;
    }

    /** Saves the word as the newest entry; an earlier entry of the same word is dropped. */
    public static void saveHistory(SQLiteDatabase db, String word) {
        db.delete(HistoryDBHelper.TABLE, "word = ?", new String[]{word});
        db.execSQL("INSERT INTO " + HistoryDBHelper.TABLE + " (word) VALUES (?)", new Object[]{word});
    }

    public static void clearAll(SQLiteDatabase db) {
        db.delete(HistoryDBHelper.TABLE, null, null);
    }
}
