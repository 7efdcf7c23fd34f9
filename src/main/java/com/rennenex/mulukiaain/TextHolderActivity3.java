/*
 * Shows one bundled HTML page from the 4-n set in a WebView, under a toolbar with a fixed title,
 * choosing it by the integer extra "key3". onCreate wires the toolbar, begins loading an
 * interstitial ad, sets up the WebView and loads the chosen page. The ad sits between the user and
 * leaving: when it is loaded, back shows it and its close callback finishes the activity, and when
 * it is not, back finishes directly.
 */
package com.rennenex.mulukiaain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TextHolderActivity3 extends AppCompatActivity {
    /**
     * Kept as a field only so the navigation listener can be attached after setSupportActionBar.
     */
    private Toolbar toolbar;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_holder);


        toolbar = findViewById(R.id.fab_toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setTitle("सम्पत्ति सम्बन्धि कानुन");
        setSupportActionBar(toolbar);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullpage));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Finishing here means a dismissed ad closes the page too, so one back press leaves
        // whether or not an ad was shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();

            }
        });

        // The arrow repeats onBackPressed's check, so an ad that is still loading never blocks
        // leaving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    finish();

                }
            }
        });


        WebView wv = findViewById(R.id.mulukiaain);
        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccessFromFileURLs(true);
        ws.setAllowUniversalAccessFromFileURLs(true);
        ws.setBuiltInZoomControls(true);
        wv.setWebChromeClient(new WebChromeClient());
        // Without a WebViewClient, tapped links would open outside the app rather than in this
        // view.
        wv.setWebViewClient(new WebViewClient());
        // This overrides the earlier setting, so the zoom buttons are off.
        //disable zoom buttons
        ws.setBuiltInZoomControls(false);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Defaults to 0 when the extra is absent, which loads 4-1.html. Each index maps to the
        // file one higher, so 14 gives 4-15.html; any other number loads nothing.
        int i = getIntent().getIntExtra("key3", 0);
        if (i == 0) {
            wv.loadUrl("file:///android_asset/MA/4-1.html");
        }

        if (i == 1) {
            wv.loadUrl("file:///android_asset/MA/4-2.html");
        }

        if (i == 2) {
            wv.loadUrl("file:///android_asset/MA/4-3.html");
        }
        if (i == 3) {
            wv.loadUrl("file:///android_asset/MA/4-4.html");
        }
        if (i == 4) {
            wv.loadUrl("file:///android_asset/MA/4-5.html");
        }
        if (i == 5) {
            wv.loadUrl("file:///android_asset/MA/4-6.html");
        }
        if (i == 6) {
            wv.loadUrl("file:///android_asset/MA/4-7.html");
        }
        if (i == 7) {
            wv.loadUrl("file:///android_asset/MA/4-8.html");
        }
        if (i == 8) {
            wv.loadUrl("file:///android_asset/MA/4-9.html");
        }
        if (i == 9) {
            wv.loadUrl("file:///android_asset/MA/4-10.html");
        }
        if (i == 10) {
            wv.loadUrl("file:///android_asset/MA/4-11.html");
        }
        if (i == 11) {
            wv.loadUrl("file:///android_asset/MA/4-12.html");
        }
        if (i == 12) {
            wv.loadUrl("file:///android_asset/MA/4-13.html");
        }
        if (i == 13) {
            wv.loadUrl("file:///android_asset/MA/4-14.html");
        }

        if (i == 14) {
            wv.loadUrl("file:///android_asset/MA/4-15.html");
        }

    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();

        }

    }

}
