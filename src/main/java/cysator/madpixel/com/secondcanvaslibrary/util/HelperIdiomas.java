/*
 * Registers the English database version that DBHelper uses when the default language is en.
 */
package cysator.madpixel.com.secondcanvaslibrary.util;

import android.content.Context;

import cysator.madpixel.com.secondcanvaslibrary.constantes.Constantes;

public class HelperIdiomas
{
    public static void setDataBaseVersionEN(Context context, int version)
    {
        Constantes.ASSET_DATABASE_VERSIONS.put("en", version);
    }
}
