/*
 * When the splash ends, showProgram creates the speech engine, and onInit then picks German or
 * English from typeLang1. speakOut drops any queued speech for the new text. With IsDoubleClose,
 * back needs two presses within DOUBLE_CLOSE_TIME, the first showing a toast. closeAll shuts the
 * engine down before finishing.
 */
package com.mhm.arbspeech;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.mhm.arblanguage.ArbLangActivity;
import com.mhm.arblanguage.ArbLangGlobal;

import java.util.Locale;

/**
 * A screen that speaks in the build's language (typeLang1) and, with IsDoubleClose, closes on a
 * second back press within two seconds.
 */
public class ArbSpeechActivity extends ArbLangActivity implements TextToSpeech.OnInitListener {

    public enum TLanguage { English, German }

    public TLanguage typeLang1 = TLanguage.English;
    public boolean IsDoubleClose = false;

    private static final int DOUBLE_CLOSE_TIME = 2000;

    private TextToSpeech textToSpeech;
    /**
     * Starts one full window back, so the first press is never taken as a second one. Even at
     * uptime 0, 0 minus -2000 is 2000, which is not below 2000.
     */
    private long timeBack = -DOUBLE_CLOSE_TIME;

    @Override
    public void showProgram() {
        textToSpeech = new TextToSpeech(this, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS)
            textToSpeech.setLanguage(typeLang1 == TLanguage.German ? Locale.GERMAN : Locale.ENGLISH);
    }

    public void speakOut(String text) {
        // Before showProgram has run the engine is null, and the text is dropped.
        if (textToSpeech != null) textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void closeAll() {
        if (textToSpeech != null) textToSpeech.shutdown();
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!IsDoubleClose) {
            super.onBackPressed();
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (now - timeBack < DOUBLE_CLOSE_TIME) {
            closeAll();
        } else {
            timeBack = now;
            Toast.makeText(this, ArbLangGlobal.lang.getLang("Press again to close"), Toast.LENGTH_SHORT).show();
        }
    }
}
