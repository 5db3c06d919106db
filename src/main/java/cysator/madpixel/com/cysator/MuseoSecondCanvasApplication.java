/*
 * Sets up shared library settings when the app process starts. The constructor fills static fields
 * in Constantes before any component runs. onCreate then takes the stored language setting, or the
 * device locale when there is none, and hands it to setCurrentLanguaje. That method records
 * English as the language and sets the English database version through HelperIdiomas.
 */
package cysator.madpixel.com.cysator;

import android.app.Application;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

import cysator.madpixel.com.secondcanvaslibrary.constantes.Constantes;
import cysator.madpixel.com.secondcanvaslibrary.constantes.Enumeraciones;
import cysator.madpixel.com.secondcanvaslibrary.db.helpers.settings.SettingsHelperDB;
import cysator.madpixel.com.secondcanvaslibrary.util.HelperIdiomas;

public class MuseoSecondCanvasApplication extends Application
{
    public MuseoSecondCanvasApplication()
    {
        Constantes.AUTHORITY_CACHEDFILEPROVIDER_CONTENTPROVIDER = BuildConfig.APPLICATION_ID + ".gmailattach.provider";
        Constantes.MARKETACTUAL = Enumeraciones.Tienda.GooglePlay;
        Constantes.base64EncodedPublicKey = "";

        // Each construction of the Application object starts from an empty, insertion-ordered map.
        Constantes.ASSET_DATABASE_VERSIONS = new LinkedHashMap<String, Integer>();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        String currentIdioma = SettingsHelperDB.getLanguage(this);
        // TextUtils.isEmpty covers both null and "", so a device set to French yields "fr" here,
        // which setCurrentLanguaje still turns into "en".
        String newLanguage = TextUtils.isEmpty(currentIdioma) ? Locale.getDefault().getLanguage() : currentIdioma;
        setCurrentLanguaje(newLanguage);
    }

    private void setCurrentLanguaje(String idioma)
    {
        // Only English is supported; any other language falls back to it
        String idiomaActual;
        if(idioma.equals("en"))
            idiomaActual = idioma;
        else
            idiomaActual = "en";

        Constantes.IDIOMA_DEFAULT_APLICACION = idiomaActual;

        // This is set for English only, since English is the only language recorded above.
        HelperIdiomas.setDataBaseVersionEN(this, 1);
    }
}
