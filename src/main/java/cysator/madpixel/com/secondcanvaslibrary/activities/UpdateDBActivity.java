package cysator.madpixel.com.secondcanvaslibrary.activities;

import android.app.Activity;
import android.os.Bundle;

import cysator.madpixel.com.secondcanvaslibrary.db.DBHelper;

/**
 * Has no layout: it only brings the database to its version, then finishes.
 */
public class UpdateDBActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Opening the database brings it up to its registered version
        new DBHelper(this).getWritableDatabase().close();
        finish();
    }
}
