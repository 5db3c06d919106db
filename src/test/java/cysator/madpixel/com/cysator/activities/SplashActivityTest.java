/*
 * Drives SplashActivity through Robolectric and checks its effects: conversion log lines, the
 * version stored in activity preferences, notification channels, and the handoff to
 * UpdateDBActivity. Reporter messages are read back from ShadowLog by their tag.
 */
package cysator.madpixel.com.cysator.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import cysator.madpixel.com.secondcanvaslibrary.activities.UpdateDBActivity;
import cysator.madpixel.com.secondcanvaslibrary.db.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
    private static final String REPORTER = "AdWordsConversionReporter";
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private SplashActivity splashAfterDelay()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds equals SPLASH_DELAY_MS; idling for less would leave the posted gotoHome
        // unrun, and the assertions would see no navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void splashWithoutCampaignGoesOnToTheDatabaseUpdate()
    {
        SplashActivity splash = splashAfterDelay();
        assertTrue(ShadowLog.getLogsForTag(REPORTER).isEmpty());
        assertFalse(splash.getPreferences(0).contains("last_recorded_app_version"));
        // One channel is expected because notifications are enabled by default here.
        assertEquals(1, notifications.getNotificationChannels().size());
        assertTrue(splash.isFinishing());

        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(UpdateDBActivity.class.getName(), update.getComponent().getClassName());
        // Running the captured intent opens the database, which creates en.db at version 1.
        Robolectric.buildActivity(UpdateDBActivity.class, update).setup();
        assertEquals(1, SQLiteDatabase.openDatabase(app.getDatabasePath("en.db").getPath(), null, 0).getVersion());
    }

    @Test
    public void noChannelWhenNotificationsAreOff()
    {
        // This is set before the activity is built because the flag is read in onCreate.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertTrue(splashAfterDelay().isFinishing());
        assertTrue(notifications.getNotificationChannels().isEmpty());
    }

    @Test
    public void conversionIsReportedOncePerVersion()
    {
        SQLiteDatabase db = new DBHelper(app).getWritableDatabase();
        // Three GoogleAdwords rows supply the id, label and value that the reporter message is
        // built from.
        for(String[] row : new String[][]{{"id", "AW-1"}, {"etiqueta", "install"}, {"value", "2.5"}})
            db.execSQL("INSERT INTO campanias VALUES ('GoogleAdwords', ?, ?)", row);
        db.close();

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // A second resume must not log again; after the first report, preferences are expected to
        // hold version 3.
        controller.pause().resume();
        assertEquals(1, ShadowLog.getLogsForTag(REPORTER).size());
        // The message joins id, label, value and the repeatable flag with spaces, as
        // AdWordsConversionReporter logs them.
        assertEquals("AW-1 install 2.5 true", ShadowLog.getLogsForTag(REPORTER).get(0).msg);
        assertEquals(3, controller.get().getPreferences(0).getInt("last_recorded_app_version", 0));
    }
}
