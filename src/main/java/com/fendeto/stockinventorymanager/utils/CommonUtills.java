package com.fendeto.stockinventorymanager.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar setup shared by the screens that go back home through the up arrow.
 */
public class CommonUtills {

    /**
     * Makes the toolbar the action bar with the given title and an up arrow. The activity handles
     * android.R.id.home itself.
     */
    public static void backHomeToolbar(Toolbar toolbar, String title, AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
