/*
 * Robolectric checks of Main's start-up and close. start builds Main through its full lifecycle
 * and advances the paused main looper past the splash delay; the other check classes reuse it. The
 * checks cover the splash giving way to the main screen with sentences and language texts loaded,
 * the double back press, and the kept start count that offers the developer's apps on some starts.
 */
package com.cymerex.grammarbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.mhm.arbspeech.ArbSpeechSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** Launches Main as Android does and lets the splash end. */
    static Main start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Two seconds covers the 1500 ms delay of ArbLangActivity.startTimer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    @Test
    public void startShowsTheMainScreenAfterTheSplash() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.include_splash).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.GONE, main.findViewById(R.id.include_splash).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.include_main).getVisibility());
        // RowCount is the last index, so 9 means ten sentences, Sentence[0] to Sentence[9].
        assertEquals(9, Global.RowCount);
        assertEquals("goes", Global.Sentence[0].Word1);
        assertEquals("go", Global.Sentence[0].Word2);
        assertEquals("going", Global.Sentence[0].Word3);
        assertEquals("rains", Global.Sentence[9].Word1);
        assertEquals("خروج", Global.lang.getLang("Exit"));
        // A key missing from the language file comes back unchanged, since getLang falls back to
        // the key.
        assertEquals("No such key", Global.lang.getLang("No such key"));
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the speech engine is ready
        // onInit maps any typeLang1 other than German to English.
        assertEquals(Locale.ENGLISH, speech.getCurrentLanguage());
    }

    @Test
    public void secondBackPressWithinTwoSecondsCloses() {
        Main main = start();
        // The first press only records the time and shows the toast.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("اضغط مرة أخرى للإغلاق", ShadowToast.getTextOfLatestToast());

        // Three seconds exceed DOUBLE_CLOSE_TIME, so the next press counts as a first press again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // With no clock advance this press is within two seconds of the last one, so closeAll
        // finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void startCountIsKeptAndOffersTheDevelopersAppsOn2And5() {
        start();
        // First start: the count becomes 1 and no offer appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ArbSpeechSetting", Context.MODE_PRIVATE).getInt("IndexMoreApp", 0));

        // Second start, count 2: the offer is expected, and its OK button starts the store search
        // for the developer.
        start();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(offer);
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://search?q=pub:exampledev",
                shadowOf(Global.act).getNextStartedActivity().getDataString());

        // Clears Robolectric's record of dialogs, so the third start can be checked for showing
        // none.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The fourth and fifth starts bring the count to 5, and the offer shows again.
        start();
        start();
        assertEquals(5, ArbSpeechSetting.IndexMoreApp);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
