/*
 * Checks, under Robolectric, that leaving a page screen by the toolbar's back arrow or the back
 * key shows its interstitial ad and finishes the activity only after the ad's close callback runs.
 * A screen whose ad is not loaded finishes at once. Each test reaches the screen's private
 * interstitialAd field by reflection to read or replace it, triggers leaving, and then drains the
 * main looper, where the ad's show() posts its close callback.
 */
package com.rennenex.mulukiaain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Leaving a page shows the loaded ad and finishes only when it closes, or finishes at once without one. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {

    @Test
    public void backArrowShowsTheAdAndFinishesOnItsClose() throws Exception {
        Activity screen = Robolectric.buildActivity(TextHolderActivity2.class).setup().get();
        // Setup has already run the screen's load, so the ad must report loaded before leaving.
        InterstitialAd ad = (InterstitialAd) adField(screen).get(screen);
        assertTrue(ad.isLoaded());
        tapBackArrow(screen);
        assertShownThenFinished(screen, ad);
    }

    @Test
    public void backKeyOnEveryScreenWaitsForTheAdToClose() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(TextHolderActivity2.class, TextHolderActivity3.class,
                TextHolderActivity4.class, TextHolderActivityFJ.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            InterstitialAd ad = (InterstitialAd) adField(screen).get(screen);
            // A full press needs both events, because default Activity handling acts on the up
            // event that follows a tracked down.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertShownThenFinished(screen, ad);
        }
    }

    @Test
    public void backArrowWithNoLoadedAdFinishesAtOnce() throws Exception {
        Activity screen = Robolectric.buildActivity(TextHolderActivity2.class).setup().get();
        // A fresh ad that never had loadAd called reports isLoaded false, so leaving cannot wait
        // on a close.
        adField(screen).set(screen, new InterstitialAd(screen));
        tapBackArrow(screen);
        assertTrue(screen.isFinishing());
    }

    private static Field adField(Activity screen) throws NoSuchFieldException {
        // The lookup depends on the exact field name, so renaming the field in the screens breaks
        // every test here.
        Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return field;
    }

    /** The ad is on show while the screen stays; the screen finishes once the ad closes. */
    private static void assertShownThenFinished(Activity screen, InterstitialAd ad) {
        // show() clears loaded and only posts onAdClosed, so until the looper runs the screen must
        // still be alive.
        assertFalse(ad.isLoaded());
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    private static void tapBackArrow(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.fab_toolbar);
        // The navigation button is taken to be the first ImageButton child, and performClick is
        // true only when it has a click listener.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                assertTrue(child.performClick());
                return;
            }
        }
        throw new AssertionError("the toolbar has no navigation button");
    }
}
