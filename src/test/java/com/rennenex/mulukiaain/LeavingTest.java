package com.rennenex.mulukiaain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Leaving a page shows the loaded ad and finishes when it closes, or finishes at once without one. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {
    private TextHolderActivity2 screen;
    private Field adField;

    @Before
    public void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextHolderActivity2.class).putExtra("key2", 3);
        screen = Robolectric.buildActivity(TextHolderActivity2.class, intent).setup().get();
        adField = TextHolderActivity2.class.getDeclaredField("interstitialAd");
        adField.setAccessible(true);
    }

    @Test
    public void backArrowShowsTheAdAndFinishesOnItsClose() throws Exception {
        InterstitialAd ad = (InterstitialAd) adField.get(screen);
        assertTrue(ad.isLoaded());
        tapBackArrow();
        assertFalse(ad.isLoaded());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backKeyFinishes() throws Exception {
        InterstitialAd ad = (InterstitialAd) adField.get(screen);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(ad.isLoaded());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backArrowWithNoLoadedAdFinishesAtOnce() throws Exception {
        adField.set(screen, new InterstitialAd(screen));
        tapBackArrow();
        assertTrue(screen.isFinishing());
    }

    private void tapBackArrow() {
        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.fab_toolbar);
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
