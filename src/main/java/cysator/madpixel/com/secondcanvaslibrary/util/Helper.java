/*
 * Starts UpdateDBActivity, forwarding any extras, and finishes the calling activity; null extras
 * are simply skipped.
 */
package cysator.madpixel.com.secondcanvaslibrary.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cysator.madpixel.com.secondcanvaslibrary.activities.UpdateDBActivity;

public class Helper
{
    public static void openIntentUpdateDB(Activity activity, Bundle extras)
    {
        Intent intent = new Intent(activity, UpdateDBActivity.class);
        if(extras != null)
            intent.putExtras(extras);

        activity.startActivity(intent);
        activity.finish();
    }
}
