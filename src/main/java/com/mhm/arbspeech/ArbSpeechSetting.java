package com.mhm.arbspeech;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mhm.arblanguage.ArbLangGlobal;

/**
 * The kept settings (text size, start count) and the screen that picks the text size.
 */
public class ArbSpeechSetting extends Activity {

    /** Text size: 0 small, 1 medium, 2 large. */
    public static int IndexSize = 1;
    /** How many times the app has started. */
    public static int IndexMoreApp = 0;
    public static boolean IsViewLanguage = true;

    private static SharedPreferences setting;

    private static SharedPreferences getSetting(Context con) {
        return con.getSharedPreferences("ArbSpeechSetting", Context.MODE_PRIVATE);
    }

    /** Loads the kept settings; IndexSize keeps its current value when none is kept. */
    public static void reload(Context con) {
        setting = getSetting(con);
        IndexSize = setting.getInt("IndexSize", IndexSize);
        IndexMoreApp = setting.getInt("IndexMoreApp", 0);
    }

    /** Counts this start and keeps the count. */
    public static void StartApp() {
        IndexMoreApp++;
        setting.edit().putInt("IndexMoreApp", IndexMoreApp).apply();
    }

    public static int GetSizeText() {
        if (IndexSize == 0) return android.R.style.TextAppearance_Small;
        if (IndexSize == 1) return android.R.style.TextAppearance_Medium;
        return android.R.style.TextAppearance_Large;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] sizes = {ArbLangGlobal.lang.getLang("Small"), ArbLangGlobal.lang.getLang("Medium"),
                ArbLangGlobal.lang.getLang("Large")};
        ListView listSize = new ListView(this);
        listSize.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listSize.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, sizes));
        listSize.setItemChecked(IndexSize, true);
        listSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexSize = position;
                getSetting(ArbSpeechSetting.this).edit().putInt("IndexSize", IndexSize).apply();
                finish();
            }
        });
        setContentView(listSize);
    }
}
