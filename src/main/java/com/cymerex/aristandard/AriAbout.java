package com.cymerex.aristandard;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Window;
import android.widget.TextView;

/**
 * The About dialog: the app's name and version; the layout holds the web address and e-mail.
 */
public class AriAbout {

    public void Execute(Activity act) {
        Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ari_about);
        dialog.setCanceledOnTouchOutside(true);

        ((TextView)dialog.findViewById(R.id.textApp)).setText(
                act.getApplicationInfo().loadLabel(act.getPackageManager()));
        try {
            ((TextView)dialog.findViewById(R.id.textVersion)).setText(
                    act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app is always installed.
        }
        dialog.show();
    }
}
