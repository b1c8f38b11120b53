package com.mhm.arbstandard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArbInternet {

    /** Opens this app's store page. */
    public static void reatingApp(Activity act) {
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(act.getPackageName()))));
    }

    /** Opens a share chooser with the app's name and its store link. */
    public static void shareApp(Activity act) {
        String name = act.getApplicationInfo().loadLabel(act.getPackageManager()).toString();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, name);
        share.putExtra(Intent.EXTRA_TEXT, name + "\n" + storeLink(act.getPackageName()));
        act.startActivity(Intent.createChooser(share, name));
    }

    /** The store page of the app packageName. */
    public static String storeLink(String packageName) {
        return "market://details?id=" + packageName;
    }
}
