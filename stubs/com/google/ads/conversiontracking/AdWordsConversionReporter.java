// Stand-in for the AdWords conversion tracking SDK, which no registry serves: it logs each report.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsConversionReporter
{
    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean repeatable)
    {
        // This stub only logs, unlike the real reporter, which sends the conversion.
        Log.i("AdWordsConversionReporter", conversionId + " " + label + " " + value + " " + repeatable);
    }
}
