package com.rennenex.mulukiaain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the screen named by -Dscreen as Android does, with the int extra -Dkey = -Dpage
 * when -Dpage is given, and prints its title, the page it loaded and that page's text.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Class<?> screen = Class.forName("com.rennenex.mulukiaain." + System.getProperty("screen"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        String page = System.getProperty("page");
        if (page != null && !page.isEmpty()) {
            intent.putExtra(System.getProperty("key"), Integer.parseInt(page));
        }
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        System.out.println("title: " + ((Toolbar) activity.findViewById(R.id.fab_toolbar)).getTitle());
        String url = shadowOf((WebView) activity.findViewById(R.id.mulukiaain)).getLastLoadedUrl();
        if (url == null) {
            System.out.println("loaded: none");
            return;
        }
        System.out.println("loaded: " + url);
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            System.out.print(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
