/*
 * Reads the app list from a raw text file and shows it in an untitled dialog, one row per app with
 * its icon and name. A tap starts a view intent for the store link built from that row's package,
 * then closes the dialog. The parsed rows sit in one list, and both the adapter and the click
 * listener index it by position, so a row's position and its list index always match.
 */
package com.bridanor.arglearn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbstandard.ArbFile;
import com.mhm.arbstandard.ArbInternet;

import java.util.ArrayList;

public class ArgLearnGlobal {

    /**
     * Lists the maker's other apps from raw/app_more, one "icon;package;name" a line; a tap opens
     * that app's store page.
     */
    public static void showMoreApp(final Activity act) {
        final ArrayList<String[]> apps = new ArrayList<>();
        for (String line : ArbFile.getFileText(act, R.raw.app_more).split("\n")) {
            String[] app = line.trim().split(";");
            // Lines that do not split into exactly three fields are skipped rather than shown
            // half-filled. A blank trailing line is one of these, since it yields one empty field.
            if (app.length == 3) apps.add(app);
        }

        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.arb_more_app);
        ListView listView = dialog.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String[]>(act, R.layout.arb_box_apps, apps) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Only a null view is inflated; a recycled row view is refilled in place.
                if (view == null) view = act.getLayoutInflater().inflate(R.layout.arb_box_apps, parent, false);
                // The icon is found by drawable name from field 0. getIdentifier returns 0 when no
                // drawable has that name.
                String[] app = getItem(position);
                ((ImageView)view.findViewById(R.id.imageView)).setImageResource(
                        act.getResources().getIdentifier(app[0], "drawable", act.getPackageName()));
                ((TextView)view.findViewById(R.id.textName)).setText(app[2]);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // apps.get(position) is the tapped row because the adapter was built on this same
                // list. Field 1 is the package.
                act.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ArbInternet.storeLink(apps.get(position)[1]))));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
