/*
 * Splash screen base class. onCreate reads whether notifications are enabled, then posts gotoHome
 * with that flag to the main looper two seconds later, and the subclass decides where to go.
 * startNotificationManager registers a default-importance channel whose id is the package name and
 * whose name is the app label.
 */
package cysator.madpixel.com.secondcanvaslibrary.activities;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseSplashActivity extends Activity
{
    private static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The flag is read once here, so a change during the delay is not seen.
        boolean withNotification = getSystemService(NotificationManager.class).areNotificationsEnabled();
        new Handler(Looper.getMainLooper()).postDelayed(() -> gotoHome(withNotification), SPLASH_DELAY_MS);
    }

    public abstract void gotoHome(boolean withNotification);

    protected void startNotificationManager()
    {
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(getPackageName(),
                getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
