/*
 * Reads the stored language from a private settings.db. The key/value table is created first, so a
 * fresh install returns null instead of failing.
 */
package cysator.madpixel.com.secondcanvaslibrary.db.helpers.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SettingsHelperDB
{
    public static String getLanguage(Context context)
    {
        // Each call opens its own connection and closes it before returning.
        SQLiteDatabase db = context.openOrCreateDatabase("settings.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS settings (name TEXT PRIMARY KEY, value TEXT)");
        Cursor cursor = db.rawQuery("SELECT value FROM settings WHERE name = ?", new String[]{"language"});
        String language = cursor.moveToFirst() ? cursor.getString(0) : null;

        cursor.close();
        db.close();
        return language;
    }
}
