package com.mhm.arbmenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * A menu shown as a list dialog: startMenu adds the rows, a tap on one calls clickMenu with its id.
 */
public abstract class ArbMenu {

    private final ArrayList<Integer> rowIDs = new ArrayList<>();
    private final ArrayList<String> rowNames = new ArrayList<>();

    public ArbMenu(Activity activity) {
        startMenu();
        new AlertDialog.Builder(activity)
                .setItems(rowNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clickMenu(rowIDs.get(which));
                    }
                })
                .show();
    }

    public abstract void startMenu();

    public abstract void clickMenu(int cmdID);

    /** Adds a row; rows are shown in the order added. */
    public void addRow(int id, String name) {
        rowIDs.add(id);
        rowNames.add(name);
    }
}
