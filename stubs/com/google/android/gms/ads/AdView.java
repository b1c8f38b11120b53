package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: a plain view labelled as an ad with its unit id. It
 * reaches no network.
 */
public class AdView extends TextView {

    private String adUnitId = "";

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(8, 16, 8, 16);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        setText("Ad: " + adUnitId);
    }
}
