/*
 * Robolectric checks of the main menu opened from imageMenu2. The constants are row positions in
 * the menu's order. tap opens the menu afresh, clicks one row by position and runs the main looper
 * so posted work finishes. The checks expect six rows. Settings starts ArbSpeechSetting, and more
 * apps lists the raw app list. Rating and sharing use this package's store link. About shows the
 * name and version, and exit finishes Main.
 */
package com.cymerex.grammarbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbspeech.ArbSpeechSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * These positions must follow the order the rows are added; menuListsTheSixRowsInOrder pins
     * that order by label.
     */
    private static final int SETTING = 0, MORE_APP = 1, RATING = 2, SHARE = 3, ABOUT = 4, EXIT = 5;

    private static AlertDialog openMenu(Main main) {
        main.findViewById(R.id.imageMenu2).performClick();
        // The latest alert dialog is the menu because ArbMenu shows a new dialog from its
        // constructor on each click.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void tap(Main main, int row) {
        shadowOf(openMenu(main)).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuListsTheSixRowsInOrder() {
        ListView rows = openMenu(MainTest.start()).getListView();
        String[] labels = {"الإعدادات", "تطبيقات أخرى", "تقييم التطبيق", "مشاركة التطبيق", "حول التطبيق", "خروج"};
        assertEquals(labels.length, rows.getCount());
        // Each list item is the plain label string stored by ArbMenu.addRow, so items compare
        // directly with the labels.
        for (int i = 0; i < labels.length; i++) assertEquals(labels[i], rows.getItemAtPosition(i));
    }

    @Test
    public void ratingAndSharingOpenTheStorePage() {
        Main main = MainTest.start();
        tap(main, RATING);
        Intent rating = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        // Built by ArbInternet.storeLink from this app's own package name.
        assertEquals("market://details?id=com.cymerex.grammarbook", rating.getDataString());

        tap(main, SHARE);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT. Its text is the app name, a newline,
        // then the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nmarket://details?id=com.cymerex.grammarbook"));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Main main = MainTest.start();
        tap(main, ABOUT);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.app_name),
                ((TextView)about.findViewById(com.cymerex.aristandard.R.id.textApp)).getText().toString());
        // AriAbout writes the installed package's versionName into textVersion.
        assertEquals("1.0",
                ((TextView)about.findViewById(com.cymerex.aristandard.R.id.textVersion)).getText().toString());
    }

    @Test
    public void moreAppListsTheAppsAndOpensTheirStorePage() {
        Main main = MainTest.start();
        tap(main, MORE_APP);
        // The ids come from the arglearn library's R class because the dialog uses its
        // arb_more_app layout.
        ListView apps = ShadowDialog.getLatestDialog().findViewById(com.bridanor.arglearn.R.id.listView);
        // Expects three lines of app_more with exactly three fields each.
        assertEquals(3, apps.getCount());
        TextView name = apps.getChildAt(1).findViewById(com.bridanor.arglearn.R.id.textName);
        assertEquals("Grammar Tests", name.getText().toString());

        apps.performItemClick(apps.getChildAt(1), 1, 1);
        // Field 1 of the tapped line is the package passed to storeLink.
        assertEquals("market://details?id=com.example.grammartests",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitCloses() {
        Main main = MainTest.start();
        tap(main, EXIT);
        assertTrue(main.isFinishing());
    }

    @Test
    public void sizePickedInSettingIsKeptAndUsedByTheNextExam() {
        Main main = MainTest.start();
        // Starts from large text, which is also the row checked when the setting screen opens.
        assertEquals(android.R.style.TextAppearance_Large, ArbSpeechSetting.GetSizeText());
        tap(main, SETTING);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArbSpeechSetting.class.getName(), intent.getComponent().getClassName());

        ArbSpeechSetting setting = Robolectric.buildActivity(ArbSpeechSetting.class, intent).setup().get();
        // ArbSpeechSetting sets the ListView itself as content, so it is the content frame's first
        // child.
        ListView sizes = (ListView)((ViewGroup)setting.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, sizes.getCheckedItemPosition());
        // Picking row 0 stores IndexSize 0 in the preferences and finishes the screen.
        sizes.performItemClick(sizes.getChildAt(0), 0, 0);
        assertTrue(setting.isFinishing());

        // A fresh start is expected to reload the kept size, so small now applies.
        Main next = MainTest.start();
        assertEquals(android.R.style.TextAppearance_Small, ArbSpeechSetting.GetSizeText());
        next.findViewById(R.id.imageExams1).performClick();
        // A probe view with the small appearance gives the expected pixel size, compared with the
        // exam sentence to within 0.01.
        TextView probe = new TextView(next);
        probe.setTextAppearance(android.R.style.TextAppearance_Small);
        assertEquals(probe.getTextSize(), ((TextView)next.findViewById(R.id.textSentence)).getTextSize(), 0.01);
    }
}
