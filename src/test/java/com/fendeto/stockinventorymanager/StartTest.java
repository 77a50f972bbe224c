/*
 * Checks that StarterActivity opens HomeActivity after a two-second delay and finishes itself, and
 * that Home then shows the dashboard's Stock In and Stock Out labels with a zero balance.
 */
package com.fendeto.stockinventorymanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void splashOpensHomeOnTheDashboardAfterTwoSeconds() {
        ActivityController<StarterActivity> splash = Robolectric.buildActivity(StarterActivity.class).setup();
        // Nothing is started right after setup, so the start must be a delayed post.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        // Advances the paused main looper's clock by 2000 ms, running posts that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.get().isFinishing());

        // Home is built from the intent the splash sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        await(() -> home.findViewById(R.id.tvBalance) != null);
        assertEquals("Stock In", ((TextView) home.findViewById(R.id.stock_in)).getText().toString());
        assertEquals("Stock Out", ((TextView) home.findViewById(R.id.stock_out)).getText().toString());
        assertEquals("0", ((TextView) home.findViewById(R.id.tvBalance)).getText().toString());
        // Printed for inspection only; no assertion reads it.
        System.out.println("--- screen: " + home.getClass().getSimpleName() + " ---\n"
                + screenText(home.getWindow().getDecorView()));
    }
}
