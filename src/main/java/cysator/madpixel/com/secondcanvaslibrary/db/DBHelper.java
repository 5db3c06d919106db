/*
 * Opens the database named after the default language, at the version registered for that language
 * in Constantes. It holds one campanias table of type, name and value text rows. A version
 * increase drops and recreates the table, so earlier rows are lost. getCampaniasParameters builds
 * a throwaway helper, reads each name/value pair for one campaign type into a map, then closes the
 * cursor and the helper.
 */
package cysator.madpixel.com.secondcanvaslibrary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

import cysator.madpixel.com.secondcanvaslibrary.constantes.Constantes;
import cysator.madpixel.com.secondcanvaslibrary.constantes.Enumeraciones;

public class DBHelper extends SQLiteOpenHelper
{
    public DBHelper(Context context)
    {
        // The version is unboxed from the map, so a language missing from ASSET_DATABASE_VERSIONS
        // throws NullPointerException; language "en" with {en=1} opens en.db at version 1.
        super(context, Constantes.IDIOMA_DEFAULT_APLICACION + ".db", null,
                Constantes.ASSET_DATABASE_VERSIONS.get(Constantes.IDIOMA_DEFAULT_APLICACION));
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE campanias (tipo TEXT, nombre TEXT, valor TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE campanias");
        onCreate(db);
    }

    public static HashMap<String, String> getCampaniasParameters(Context context, Enumeraciones.TipoCampania tipo)
    {
        HashMap<String, String> parameters = new HashMap<String, String>();
        DBHelper helper = new DBHelper(context);
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT nombre, valor FROM campanias WHERE tipo = ?", new String[]{tipo.name()});
        // Duplicate names for one type keep whichever row is read last.
        while(cursor.moveToNext())
            parameters.put(cursor.getString(0), cursor.getString(1));

        cursor.close();
        helper.close();
        return parameters;
    }
}
