/*
 * Shows a titled dialog whose title and message go through the language table. They appear
 * translated where the language file has those keys, and as the English keys otherwise. OK starts
 * a view intent for a store search by publisher name; Cancel only closes.
 */
package com.mhm.arbmoregames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mhm.arblanguage.ArbLangGlobal;

/**
 * Offers the developer's apps: the positive button opens the store's search for the developer.
 */
public class ArbMoreOnline {

    public ArbMoreOnline(final Activity act, final String developer) {
        new AlertDialog.Builder(act)
                .setTitle(ArbLangGlobal.lang.getLang("More App"))
                .setMessage(ArbLangGlobal.lang.getLang("More apps from the developer"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The builder dismisses the dialog after this handler runs.
                        act.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pub:" + developer)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
