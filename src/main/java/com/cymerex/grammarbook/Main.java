/*
 * Hosts the app's start screen. After the splash it wires four image buttons, and the Integer tag
 * on each one makes menu_click open the chapter list, a three-choice exam or a typed-answer exam.
 * Each of these is shown by toggling which of three layouts is visible. Both exams pick random
 * entries from Global.Sentence, blank out Word1 with "------" and count shown versus correct
 * puzzles in the shared countPuzzle and countCorrect fields, which each newExam call resets.
 * Choosing a chapter stores its row in the static Page.Row before Page starts, and a correct
 * answer speaks the full sentence.
 */
package com.cymerex.grammarbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arblanguage.ArbLangGlobal;
import com.mhm.arbmoregames.ArbMoreOnline;
import com.mhm.arbspeech.ArbSpeechActivity;
import com.mhm.arbspeech.ArbSpeechSetting;
import com.mhm.arbstandard.ArbAdapterParts;

import java.util.Random;

public class Main extends ArbSpeechActivity {

    public Main() {
		super();
	}

    /**
     * Tag values stored on the menu images; menu_click compares each view's Integer tag against
     * these to pick the action.
     */
    private final int menuID = 0;
    private final int bookID = 1;
    private final int exams1ID = 2;
    private final int exams2ID = 3;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Global.act must point at this activity early, since Page speaks links and shows
        // interstitials through it. StartTypeApp sets the ad IDs and typeLang1 that showProgram
        // reads, so it must run before showProgram.
        Global.act = this;
        TypeApp.StartTypeApp(this);

        startTimer();
    }

    @Override
    public void startSetting() {
        // Page checks IndexSize == 2 to pick normal rather than smaller WebView text.
        ArbSpeechSetting.IndexSize = 2;
        ArbSpeechSetting.reload(this);
    }

    @Override
    public void reloadLanguage() {
        ArbLangGlobal.LoadFileLang(this);
        Global.ReloadSentence(this);
    }

    @Override
    public void showProgram() {
        IsDoubleClose = true;
        findViewById(R.id.include_splash).setVisibility(View.GONE);
        findViewById(R.id.include_main).setVisibility(View.VISIBLE);

        // imageMenu1 only gets its tag here; its click listener is attached in newExam1 and
        // newExam2.
        findViewById(R.id.imageMenu1).setTag(menuID);
        ImageView image = findViewById(R.id.imageMenu2);
        image.setTag(menuID);
        image.setOnClickListener(new menu_click());

        image = findViewById(R.id.imageBook);
        image.setTag(bookID);
        image.setOnClickListener(new menu_click());

        image = findViewById(R.id.imageExams1);
        image.setTag(exams1ID);
        image.setOnClickListener(new menu_click());

        image = findViewById(R.id.imageExams2);
        image.setTag(exams2ID);
        image.setOnClickListener(new menu_click());

        // For the German language only the menu image remains, so the book and both exams cannot
        // be opened from here.
        if (typeLang1 == TLanguage.German) {
            findViewById(R.id.imageBook).setVisibility(View.GONE);
            findViewById(R.id.imageExams1).setVisibility(View.GONE);
            findViewById(R.id.imageExams2).setVisibility(View.GONE);
        }

        reloadPart();

        ArbSpeechSetting.StartApp();
        // Shows the more-apps prompt when the counter is 2 or a multiple of 5 (0, 5, 10, 15), but
        // not for values such as 3 or 7.
        if (ArbSpeechSetting.IndexMoreApp == 2 || ArbSpeechSetting.IndexMoreApp % 5 == 0) {
            new ArbMoreOnline(this, "exampledev");
        }

        startAdmobInterstitial(TypeApp.adsInterstitialID, true);

        super.showProgram();

    }

    /**
     * Each of these three switches leaves exactly one of layoutParts, layoutExams1 and
     * layoutExams2 visible.
     */
    public void reloadBook() {
        ((TextView)findViewById(R.id.textTitle)).setText("Book");
        findViewById(R.id.layoutParts).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutExams1).setVisibility(View.GONE);
        findViewById(R.id.layoutExams2).setVisibility(View.GONE);
    }

    /**
     * The exam is rebuilt before it is revealed, so every return to exam 1 starts the counters
     * again at zero.
     */
    public void reloadExams1() {
        newExam1();
        findViewById(R.id.layoutParts).setVisibility(View.GONE);
        findViewById(R.id.layoutExams1).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutExams2).setVisibility(View.GONE);
    }

    public void reloadExams2() {
        newExam2();
        findViewById(R.id.layoutParts).setVisibility(View.GONE);
        findViewById(R.id.layoutExams1).setVisibility(View.GONE);
        findViewById(R.id.layoutExams2).setVisibility(View.VISIBLE);
    }

    public void reloadPart() {
        // Get the ListView reference
        ListView listParts = findViewById(R.id.listParts);
        // Create the chapters adapter
        final ArbAdapterParts adapter = new ArbAdapterParts(this, R.raw.chapters);
        adapter.Old(this, R.raw.chapters, R.drawable.book,
                Color.rgb(1, 39, 138), Color.rgb(1, 39, 138),
                0, R.layout.box_parts, "", TypeApp.isRight);
        listParts.setAdapter(adapter);
        listParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row is indexed like the list positions, so the tapped position selects its
                // chapter row.
                ShowPage(adapter.Row[position]);
            }
        });
    }

    public void ShowPage(ArbAdapterParts.TRow row) {
        // Hands the row over through a static field, because Page reads Page.Row in openPage and
        // the Intent carries no extras.
        Page.Row = row;
        startActivity(new Intent(Main.this, Page.class));
    }

    private int countCorrect = 0;
    /**
     * Tags for the three answer views; exam1_clicker turns them into the 1-based slot numbers that
     * ClickPuzzle compares with rowCurrent.
     */
    private final int Text1ID = 0;
    private final int Text2ID = 1;
    private final int Text3ID = 2;

    /**
     * Keeps the exam-1 banner from being started again on later visits; isShowExam2 does the same
     * for exam 2.
     */
    private boolean isShowExam1 = false;

    public void newExam1() {

        if (!isShowExam1) {
            isShowExam1 = true;
            startAdmob(TypeApp.adsID, R.id.layoutADS1, true);
        }

        ((TextView)findViewById(R.id.textTitle)).setText("Exams 1");
        ImageView imageMenu = findViewById(R.id.imageMenu1);
        imageMenu.setOnClickListener(new menu_click());
        imageMenu = findViewById(R.id.imageMenu2);
        imageMenu.setOnClickListener(new menu_click());

        textSentence = findViewById(R.id.textSentence);

        textWord1 = findViewById(R.id.textWord1);
        textWord1.setOnClickListener(new exam1_clicker());
        textWord1.setTag(Text1ID);

        textWord2 = findViewById(R.id.textWord2);
        textWord2.setOnClickListener(new exam1_clicker());
        textWord2.setTag(Text2ID);

        textWord3 = findViewById(R.id.textWord3);
        textWord3.setOnClickListener(new exam1_clicker());
        textWord3.setTag(Text3ID);

        textNumber = findViewById(R.id.textNumber);

        textTimer = findViewById(R.id.textTimer);
        textTimer.setText("");

        textSentence.setTextAppearance(this, ArbSpeechSetting.GetSizeText());
        textWord1.setTextAppearance(this, ArbSpeechSetting.GetSizeText());
        textWord2.setTextAppearance(this, ArbSpeechSetting.GetSizeText());
        textWord3.setTextAppearance(this, ArbSpeechSetting.GetSizeText());

        // countPuzzle and countCorrect are shared with exam 2, so they are zeroed here before the
        // first puzzle is drawn.
        countPuzzle = 0;
        countCorrect = 0;
        NewPuzzle1();
    }

    public void NewPuzzle1() {

        int r = 0;
        String s = "";
        // Draws indexes until the chosen sentence contains Word1 after its first character.
        // indexOf returns -1 when Word1 is missing and 0 when the blank would start the sentence,
        // and both cause a redraw. replace blanks every occurrence of Word1.
        while (s.indexOf("------") <= 0) {
            r = GetRandom1();
            s = Global.Sentence[r].Sentence.replace(Global.Sentence[r].Word1, "------");
        }
        indexCurrent = r;
        textSentence.setText(s);

        // rowCurrent is the 1-based slot that receives the correct word, and it is what
        // ClickPuzzle checks.
        rowCurrent = Global.GetRandom3();

        if (rowCurrent == 1)
            textWord1.setText(Global.Sentence[indexCurrent].Word1);
        else if (rowCurrent == 2)
            textWord2.setText(Global.Sentence[indexCurrent].Word1);
        else if (rowCurrent == 3)
            textWord3.setText(Global.Sentence[indexCurrent].Word1);

        // Word2 and Word3 take the next two slots, wrapping 3 back to 1. With rowCurrent 3, Word1
        // goes to textWord3, Word2 to textWord1 and Word3 to textWord2, so each slot gets one
        // word.
        int w = rowCurrent + 1;
        if (w > 3) w = 1;
        if (w == 1)
            textWord1.setText(Global.Sentence[indexCurrent].Word2);
        else if (w == 2)
            textWord2.setText(Global.Sentence[indexCurrent].Word2);
        else if (w == 3)
            textWord3.setText(Global.Sentence[indexCurrent].Word2);

        w++;
        if (w > 3) w = 1;
        if (w == 1)
            textWord1.setText(Global.Sentence[indexCurrent].Word3);
        else if (w == 2)
            textWord2.setText(Global.Sentence[indexCurrent].Word3);
        else if (w == 3)
            textWord3.setText(Global.Sentence[indexCurrent].Word3);

        // countPuzzle counts the puzzles shown, including the current one, so the first puzzle
        // reads "1/0".
        countPuzzle++;
        textNumber.setText(Integer.toString(countPuzzle) +  "/" + Integer.toString(countCorrect));

    }

    private class menu_click implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The tag is one of the IDs set in showProgram; a view without an Integer tag would
            // make this cast throw.
            int id = (Integer)v.getTag();

            if (id == menuID) {
                new AppMenu(Main.this);
            }
            else if (id == bookID) {
                reloadBook();
            }
            else if (id == exams1ID) {
                reloadExams1();
            }
            else if (id == exams2ID) {
                reloadExams2();
            }

        }
    }

    private class exam1_clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Exceptions from the cast or from ClickPuzzle are swallowed here instead of ending
            // the activity.
            try {
                int id = (Integer) v.getTag();

                if (id == Text1ID)
                    ClickPuzzle(1);
                else if (id == Text2ID)
                    ClickPuzzle(2);
                else if (id == Text3ID)
                    ClickPuzzle(3);

            } catch (Exception e) {

            }

        }
    }

    public void ClickPuzzle(int current) {

        // A correct slot adds to countCorrect and speaks the whole sentence. Either way the next
        // puzzle follows, so a wrong tap only counts as shown.
        if (rowCurrent == current) {
            countCorrect++;
            // Failures in speech or ShowWord are ignored, so the score already counted stands and
            // the next puzzle still loads.
            try {

                speakOut(Global.Sentence[indexCurrent].Sentence);
                Global.ShowWord(this, indexCurrent);

            } catch (Exception e) {

            }
        }

        NewPuzzle1();

    }

    /**
     * Gives an index in [0, RowCount], so every loaded sentence can be asked. Random.nextInt throws
     * if RowCount is -1 (nothing loaded), and newExam1 has no guard for that.
     */
    public static int GetRandom1() {
        return new Random().nextInt(Global.RowCount + 1);
    }

    /**
     * rowCurrent and indexCurrent describe the exam-1 puzzle on screen; countPuzzle is shared with
     * exam 2.
     */
    private int countPuzzle = 0;
    private int rowCurrent = 0;
    private int indexCurrent = 0;

    private TextView textSentence;
    private TextView textWord1;
    private TextView textWord2;
    private TextView textWord3;
    private TextView textNumber;
    private TextView textTimer;

    /**
     * Views for exam 2, looked up again on every newExam2 call.
     */
    private TextView textSentence2;
    private EditText editInput2;
    private TextView textNumber2;
    private TextView textTimer2;

    private boolean isShowExam2 = false;

    public void newExam2() {

        if (!isShowExam2) {
            isShowExam2 = true;
            startAdmob2(TypeApp.adsID, R.id.layoutADS2, true);
        }

        ((TextView)findViewById(R.id.textTitle)).setText("Exams2");
        ImageView imageMenu = findViewById(R.id.imageMenu1);
        imageMenu.setOnClickListener(new menu_click());
        imageMenu = findViewById(R.id.imageMenu2);
        imageMenu.setOnClickListener(new menu_click());

        textSentence2 = findViewById(R.id.textSentence2);
        textNumber2 = findViewById(R.id.textNumber2);

        textTimer2 = findViewById(R.id.textTimer2);
        textTimer2.setText("");

        editInput2 = findViewById(R.id.editInput2);

        textSentence2.setTextAppearance(this, ArbSpeechSetting.GetSizeText());

        ImageView image = findViewById(R.id.imageArrowRight);
        image.setOnClickListener(new exam2_clicker());

        countPuzzle = 0;
        countCorrect = 0;

        // A first puzzle is drawn only when RowCount is above 0; otherwise none appears until the
        // arrow is pressed.
        if (Global.RowCount > 0) NewPuzzle2();
    }

    private class exam2_clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The arrow both submits the typed answer and moves on to the next puzzle.
            ClickPuzzle();
        }
    }



    public void ClickPuzzle() {

        try {
            // The comparison ignores case: with Word1 "Went", typing "went" counts as correct.
            // Exceptions are caught so that NewPuzzle2 still runs and clears the input.
            if (holdCurrent.toUpperCase().equals(editInput2.getText().toString().toUpperCase())) {
                countCorrect++;
                speakOut(Global.Sentence[indexPuzzle].Sentence);
                Global.ShowWord(this, indexPuzzle);
            }

        } catch (Exception e) {

        }

        NewPuzzle2();

    }

    public void NewPuzzle2() {

        try {
            editInput2.setText("");
            int r = 0;
            String s = "";
            // Same redraw rule as NewPuzzle1. holdCurrent is updated on each pass, so after the
            // loop it holds Word1 of the accepted sentence, which ClickPuzzle checks.
            while (s.indexOf("------") <= 0) {
                r = GetRandom2();
                s = Global.Sentence[r].Sentence.replace(Global.Sentence[r].Word1, "------");
                holdCurrent = Global.Sentence[r].Word1;
            }
            indexPuzzle = r;

            textSentence2.setText(s);
            textSentence2.setTextColor(0xFF7F4427);

            countPuzzle++;
            textNumber2.setText(Integer.toString(countPuzzle) +  "/" + Integer.toString(countCorrect));
        } catch (Exception e) {

        }
    }

    /**
     * Same range as GetRandom1: 0 to RowCount inclusive.
     */
    public static int GetRandom2() {
        return new Random().nextInt(Global.RowCount + 1);
    }

    /**
     * The expected answer for exam 2 and the Global.Sentence index it came from; NewPuzzle2 sets
     * both.
     */
    public String holdCurrent = "";
    private int indexPuzzle = 0;

}
