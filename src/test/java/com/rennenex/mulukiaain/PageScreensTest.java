/*
 * Starts each of four screens with an Intent carrying an int page index under that screen's key.
 * It checks the toolbar title and the asset URL that the WebView last loaded, read through
 * Robolectric's shadow. checkPages walks indexes 0 to count−1 and expects page i at
 * prefix+(i+1)+".html", an asset that must exist. It then checks that a missing extra gives page
 * one and that an index past the last loads nothing.
 */
package com.rennenex.mulukiaain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen opens, under its title, the bundled page that its int extra picks. */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {
    /**
     * Stripping this prefix from a loaded URL gives the path that AssetManager.open takes.
     */
    private static final String ASSETS = "file:///android_asset/";

    @Test
    public void screen2OpensPages3() throws IOException {
        checkPages(TextHolderActivity2.class, "key2", "MA/3-", 11, "पारिवारिक कानून");
    }

    @Test
    public void screen3OpensPages4() throws IOException {
        checkPages(TextHolderActivity3.class, "key3", "MA/4-", 15, "सम्पत्ति सम्बन्धि कानुन");
    }

    @Test
    public void screen4OpensPages5() throws IOException {
        // This screen reads the same key3 extra name as TextHolderActivity3.
        checkPages(TextHolderActivity4.class, "key3", "MA/5-", 18, "करार तथा अन्य दायित्व सम्बन्धी व्यवस्था");
    }

    @Test
    public void screenFJOpensPagesA() throws IOException {
        checkPages(TextHolderActivityFJ.class, "key6", "MA/a", 16, "मुलुकी फौजदारी कार्यविधि (संहिता) ऐन २०७४");
    }

    /** Every index loads its page, which the assets hold; no extra loads the first; past the last, none. */
    private static void checkPages(Class<? extends Activity> screen, String key, String prefix, int count, String title)
            throws IOException {
        for (int i = 0; i < count; i++) {
            String url = open(screen, key, i, title);
            assertEquals(ASSETS + prefix + (i + 1) + ".html", url);
            // open throws IOException when the asset is absent, which fails the test; close only
            // releases the stream.
            RuntimeEnvironment.getApplication().getAssets().open(url.substring(ASSETS.length())).close();
        }
        // A null key sends no extra at all.
        assertEquals(ASSETS + prefix + "1.html", open(screen, null, 0, title));
        // Index count is one past the last page, and null means the WebView loaded nothing.
        assertNull(open(screen, key, count, title));
    }

    /** Starts the screen as the app does, checks its title and returns the URL its WebView loaded. */
    private static String open(Class<? extends Activity> screen, String key, int page, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (key != null) {
            intent.putExtra(key, page);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.fab_toolbar)).getTitle().toString());
        return shadowOf((WebView) activity.findViewById(R.id.mulukiaain)).getLastLoadedUrl();
    }
}
