package com.mhm.arblanguage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base screen: a splash that ends in startSetting, reloadLanguage and showProgram, and the calls
 * that hand the ad service its banners and interstitial.
 */
public class ArbLangActivity extends Activity {

    /** How long the splash stays, in milliseconds. */
    private static final int SPLASH_TIME = 1500;

    private InterstitialAd interstitial;

    public void startTimer() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                startSetting();
                reloadLanguage();
                showProgram();
            }
        }, SPLASH_TIME);
    }

    public void startSetting() {
    }

    public void reloadLanguage() {
    }

    public void showProgram() {
    }

    /** Puts a banner with the given unit id into the layout layoutID when isShow is true. */
    public void startAdmob(String adsID, int layoutID, boolean isShow) {
        if (isShow) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(adsID);
            ((ViewGroup)findViewById(layoutID)).addView(adView);
            adView.loadAd();
        }
    }

    public void startAdmob2(String adsID, int layoutID, boolean isShow) {
        startAdmob(adsID, layoutID, isShow);
    }

    public void startAdmobInterstitial(String adsID, boolean isShow) {
        if (isShow) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(adsID);
            interstitial.loadAd();
        }
    }

    /** Shows the loaded interstitial on the main thread; may be called from any thread. */
    public void showAdmobThread() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (interstitial != null && interstitial.isLoaded()) interstitial.show();
            }
        });
    }
}
