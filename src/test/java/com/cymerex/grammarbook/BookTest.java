/*
 * Robolectric checks of the chapter list and the page screen, each run starting from
 * MainTest.start so the splash has ended. They expect listParts to hold five numbered chapters
 * drawn right to left, and a chapter tap to start Page. Page should show a banner, then its text
 * after a wait, and on back should finish while showing the interstitial. A link tapped in a page
 * is expected to be spoken.
 */
package com.cymerex.grammarbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbstandard.ArbAdapterParts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

    @Test
    public void rowsCarryTheChaptersInFileOrderRightToLeft() {
        Main main = MainTest.start();
        ListView listParts = main.findViewById(R.id.listParts);
        ArbAdapterParts adapter = (ArbAdapterParts)listParts.getAdapter();

        assertEquals(5, adapter.getCount());
        assertEquals(1, adapter.Row[0].Num);
        assertEquals("الأسماء", adapter.Row[0].Name);
        assertEquals(5, adapter.Row[4].Num);
        assertEquals("الصفات", adapter.Row[4].Name);
        // getChildAt(2) is the third row, so its label starts with "3. " as built by
        // ArbAdapterParts.getView.
        View row = listParts.getChildAt(2);
        assertEquals("3. الأفعال", ((TextView)row.findViewById(R.id.textName)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, row.getLayoutDirection());
    }

    @Test
    public void chapterOpensPageAndBackShowsTheInterstitial() throws Exception {
        Main main = MainTest.start();
        ListView listParts = main.findViewById(R.id.listParts);
        // Taps the second chapter; the position argument picks the row.
        listParts.performItemClick(listParts.getChildAt(1), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Page.class.getName(), intent.getComponent().getClassName());

        Page page = Robolectric.buildActivity(Page.class, intent).setup().get();
        ViewGroup ads = page.findViewById(R.id.layoutADS);
        assertEquals("Ad: " + TypeApp.adsID, ((TextView)ads.getChildAt(0)).getText().toString());
        // Gives Page two seconds of real time, then runs what is queued on the main looper before
        // checking the page text.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        TextView textPage = page.findViewById(R.id.textPage);
        assertEquals("الضمائر", textPage.getText().toString());
        assertEquals(View.VISIBLE, textPage.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar1).getVisibility());

        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The interstitial is identified by the latest alert dialog's message, which is expected
        // to carry the interstitial unit id.
        assertEquals(TypeApp.adsInterstitialID, shadowOf(ad).getMessage().toString());
    }

    @Test
    public void linkInAPageSpeaksItsText() {
        MainTest.start();
        Page page = Robolectric.buildActivity(Page.class).create().get();
        // A true return means the WebView does not load the link itself. Only the URL's last,
        // percent-encoded path segment matters, and the expected spoken text is its readable form.
        assertTrue(page.new myWebClient().shouldOverrideUrlLoading(null, "file:///android_res/raw/I%E2%80%99m%20here"));
        assertEquals("I'm here", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
