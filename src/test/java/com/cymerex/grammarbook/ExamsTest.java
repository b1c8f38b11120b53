/*
 * Robolectric checks of the two exams on Main. The helpers find which loaded sentence is on screen
 * by matching it against each sentence with Word1 blanked out, then find which of the three word
 * slots holds that Word1. The counter reads asked/right. A wrong pick moves on with no dialog or
 * speech. A right pick also speaks the full sentence and shows it in a dialog that a tap closes.
 * Exam 2 keeps its own counter and matches typed text ignoring case.
 */
package com.cymerex.grammarbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ExamsTest {

    private static String text(Main main, int id) {
        return ((TextView)main.findViewById(id)).getText().toString();
    }

    /** The index of the sentence on screen, found by its blank. */
    private static int asked(String shown) {
        // Uses <= because RowCount is the last index, not a count: MainTest expects RowCount 9
        // with Sentence[9] filled, so there are ten sentences.
        for (int i = 0; i <= Global.RowCount; i++)
            if (Global.Sentence[i].Sentence.replace(Global.Sentence[i].Word1, "------").equals(shown)) return i;
        // Fails with the shown text when no sentence matches.
        throw new AssertionError(shown);
    }

    /** The exam 1 slot that holds the right word of the sentence on screen. */
    private static int rightSlot(Main main) {
        String word = Global.Sentence[asked(text(main, R.id.textSentence))].Word1;
        for (int slot : new int[] {R.id.textWord1, R.id.textWord2, R.id.textWord3})
            if (text(main, slot).equals(word)) return slot;
        throw new AssertionError(word);
    }

    @Test
    public void exam1RightPickCountsSpeaksAndShowsTheWord() {
        Main main = MainTest.start();
        main.findViewById(R.id.imageExams1).performClick();
        assertEquals("1/0", text(main, R.id.textNumber));

        // Greater than 0 rather than at least 0, so the blank must also not open the sentence.
        assertTrue(text(main, R.id.textSentence).indexOf("------") > 0);
        int right = rightSlot(main);
        // Picks a slot that is surely wrong: textWord2 if the right word is in textWord1, else
        // textWord1.
        main.findViewById(right == R.id.textWord1 ? R.id.textWord2 : R.id.textWord1).performClick();
        assertEquals("2/0", text(main, R.id.textNumber));
        assertNull(ShadowDialog.getLatestDialog());
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNull(shadowOf(speech).getLastSpokenText());

        // Recorded before the click because a right pick moves on to a new question, and the
        // speech and dialog must match this one.
        int index = asked(text(main, R.id.textSentence));
        main.findViewById(rightSlot(main)).performClick();
        assertEquals("3/1", text(main, R.id.textNumber));
        assertEquals(Global.Sentence[index].Sentence, shadowOf(speech).getLastSpokenText());
        Dialog word = ShadowDialog.getLatestDialog();
        TextView sentence = word.findViewById(R.id.textSentence);
        assertEquals(Global.Sentence[index].Sentence, sentence.getText().toString());
        sentence.performClick();
        assertFalse(word.isShowing());
    }

    @Test
    public void exam2ComparesIgnoringCaseAndStartsItsOwnCount() {
        Main main = MainTest.start();
        main.findViewById(R.id.imageExams1).performClick();
        main.findViewById(rightSlot(main)).performClick();

        main.findViewById(R.id.imageExams2).performClick();
        assertEquals("1/0", text(main, R.id.textNumber2));

        // An empty answer counts as asked but not right.
        main.findViewById(R.id.imageArrowRight).performClick();
        assertEquals("2/0", text(main, R.id.textNumber2));

        EditText input = main.findViewById(R.id.editInput2);
        // holdCurrent serves as the expected answer. Typing it in upper case and getting a right
        // count shows the match ignores case.
        input.setText(main.holdCurrent.toUpperCase());
        main.findViewById(R.id.imageArrowRight).performClick();
        assertEquals("3/1", text(main, R.id.textNumber2));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void everyLoadedSentenceIsAsked() {
        MainTest.start();
        HashSet<Integer> drawn = new HashSet<>();
        // 500 rounds of each draw make missing one of ten indices very unlikely. The set must then
        // hold exactly RowCount + 1 distinct values.
        for (int i = 0; i < 500; i++) {
            drawn.add(Main.GetRandom1());
            drawn.add(Main.GetRandom2());
        }
        assertEquals(Global.RowCount + 1, drawn.size());
    }

    @Test
    public void menuImageOfTheExamsOpensTheMenu() {
        Main main = MainTest.start();
        main.findViewById(R.id.imageExams1).performClick();
        // The exam screen's own menu image is expected to raise an alert dialog.
        main.findViewById(R.id.imageMenu1).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
