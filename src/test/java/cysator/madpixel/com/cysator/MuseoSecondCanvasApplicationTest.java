/*
 * Runs under Robolectric with a French locale qualifier and checks the static Constantes: English
 * as default language, version 1 for its database, Google Play as store, and a provider authority
 * built from the application id.
 */
package cysator.madpixel.com.cysator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cysator.madpixel.com.secondcanvaslibrary.constantes.Constantes;
import cysator.madpixel.com.secondcanvaslibrary.constantes.Enumeraciones;

@RunWith(RobolectricTestRunner.class)
public class MuseoSecondCanvasApplicationTest
{
    @Test
    @Config(qualifiers = "fr")
    public void startOnAFrenchDeviceFallsBackToEnglish()
    {
        assertEquals("en", Constantes.IDIOMA_DEFAULT_APLICACION);
        // Comparing toString also proves the map holds only the en entry.
        assertEquals("{en=1}", Constantes.ASSET_DATABASE_VERSIONS.toString());
        assertEquals(Enumeraciones.Tienda.GooglePlay, Constantes.MARKETACTUAL);
        assertEquals(BuildConfig.APPLICATION_ID + ".gmailattach.provider", Constantes.AUTHORITY_CACHEDFILEPROVIDER_CONTENTPROVIDER);
    }
}
