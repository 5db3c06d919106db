/*
 * Splash screen that leaves start-up flow to BaseSplashActivity and reports an AdWords conversion
 * at most once per installed version code. On each resume, sendCampaniaAdsWorks compares the
 * package version code with the one kept in this activity's private preferences. When the package
 * code is newer, it reads conversion parameters from the database, reports them, and stores the
 * new code only after reporting. gotoHome optionally starts notifications and then continues
 * through Helper.openIntentUpdateDB. getTwitterMetadata reads an API key from the manifest
 * meta-data.
 */
package cysator.madpixel.com.cysator.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.conversiontracking.AdWordsConversionReporter;

import java.util.HashMap;

import cysator.madpixel.com.cysator.R;
import cysator.madpixel.com.secondcanvaslibrary.activities.BaseSplashActivity;
import cysator.madpixel.com.secondcanvaslibrary.constantes.Enumeraciones;
import cysator.madpixel.com.secondcanvaslibrary.db.DBHelper;
import cysator.madpixel.com.secondcanvaslibrary.util.Helper;

public class SplashActivity extends BaseSplashActivity
{
    private static final String TAG = SplashActivity.class.getName();
    /**
     * Keys looked up in the map that DBHelper.getCampaniasParameters returns for AdWords
     * campaigns.
     */
    private static String PARAMNAME_IDCONVERSIONADWORKS = "id";
    private static String PARAMNAME_LABELCONVERSIONADWORKS = "etiqueta";
    private static String PARAMNAME_VALUECONVERSIONADWORKS = "value";
    /**
     * Holds the last version code already reported; a missing entry reads as -1, so a fresh
     * install with a non-negative code qualifies.
     */
    private static final String LAST_RECORDED_VERSION_KEY = "last_recorded_app_version";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String twitterAPIKey = getTwitterMetadata();
        if(!TextUtils.isEmpty(twitterAPIKey) )
        {
        }

        setContentView(R.layout.activity_splash);
    }

    @Override
    public void gotoHome(boolean withNotification)
    {
        if(withNotification)
            startNotificationManager();

        // Navigation goes on through the library helper rather than starting an activity here.
        Helper.openIntentUpdateDB(this, null);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        sendCampaniaAdsWorks();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    private void sendCampaniaAdsWorks()
    {
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);

        try
        {
            int versionCode = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;

            //check if recorded version is older
            if(versionCode > prefs.getInt(LAST_RECORDED_VERSION_KEY, -1))
            {
                HashMap<String, String> parameters = DBHelper.getCampaniasParameters(this, Enumeraciones.TipoCampania.GoogleAdwords);
                // With no campaign parameters nothing is stored, so the check runs again on every
                // later resume.
                if(parameters.size() > 0)
                {
                    String idConversion = parameters.get(PARAMNAME_IDCONVERSIONADWORKS);
                    String labelConversion = parameters.get(PARAMNAME_LABELCONVERSIONADWORKS);
                    String value = parameters.get(PARAMNAME_VALUECONVERSIONADWORKS);

                    AdWordsConversionReporter.reportWithConversionId(getApplicationContext(), idConversion, labelConversion, value, true);

                    //save in preferences
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt(LAST_RECORDED_VERSION_KEY, versionCode);

                    // commit writes synchronously before returning. Example: after an upgrade from
                    // code 2 to 3, one report is sent, and on later resumes 3 > 3 is false.
                    editor.commit();
                }
            }
        }
        catch(PackageManager.NameNotFoundException e)
        {
            Log.w("MyApp", e.getMessage());
        }
    }

    private String getTwitterMetadata()
    {
        try
        {
            // GET_META_DATA is required for metaData to be filled. When the manifest declares no
            // meta-data, metaData is null, and the NullPointerException caught below makes the
            // method return null.
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;

            String twitterAPIKey = bundle.getString("io.fabric.ApiKey");

            return twitterAPIKey;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        catch(NullPointerException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
