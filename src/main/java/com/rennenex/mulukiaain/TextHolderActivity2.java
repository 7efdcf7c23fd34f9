/*
 * Shows one bundled HTML page in a WebView, under a toolbar with a fixed title, picking the page
 * from the integer extra "key2" on the launching intent. onCreate sets up the toolbar, starts
 * loading a full-screen interstitial ad, configures the WebView and then loads the page. Both ways
 * out, the toolbar arrow and the system back key, show the ad if it has finished loading and leave
 * finishing to the ad's close callback; otherwise they finish at once.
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

public class TextHolderActivity2 extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Created and loaded in onCreate; the back handlers read it and rely on onCreate having run
     * first.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_holder);


        toolbar = findViewById(R.id.fab_toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setTitle("पारिवारिक कानून");
        setSupportActionBar(toolbar);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullpage));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // On the ad path, closing the ad is what ends the activity; without this finish the user
        // would land back on the page after dismissing it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();

            }
        });

        // Same rule as onBackPressed, so the on-screen arrow and the hardware back key behave
        // alike.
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
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser app.
        wv.setWebViewClient(new WebViewClient());
        // This later call wins, so the zoom buttons end up off.
        //disable zoom buttons
        ws.setBuiltInZoomControls(false);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // A missing extra gives 0, so the first page is the default. Files are numbered index plus
        // one: 3 loads 3-4.html. A value outside 0 to 10 matches no branch and leaves the WebView
        // blank.
        int i = getIntent().getIntExtra("key2", 0);
        if (i == 0) {
            wv.loadUrl("file:///android_asset/MA/3-1.html");
        }

        if (i == 1) {
            wv.loadUrl("file:///android_asset/MA/3-2.html");
        }

        if (i == 2) {
            wv.loadUrl("file:///android_asset/MA/3-3.html");
        }
        if (i == 3) {
            wv.loadUrl("file:///android_asset/MA/3-4.html");
        }
        if (i == 4) {
            wv.loadUrl("file:///android_asset/MA/3-5.html");
        }
        if (i == 5) {
            wv.loadUrl("file:///android_asset/MA/3-6.html");
        }
        if (i == 6) {
            wv.loadUrl("file:///android_asset/MA/3-7.html");
        }
        if (i == 7) {
            wv.loadUrl("file:///android_asset/MA/3-8.html");
        }
        if (i == 8) {
            wv.loadUrl("file:///android_asset/MA/3-9.html");
        }
        if (i == 9) {
            wv.loadUrl("file:///android_asset/MA/3-10.html");
        }
        if (i == 10) {
            wv.loadUrl("file:///android_asset/MA/3-11.html");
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
