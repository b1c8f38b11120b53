package com.mhm.arblanguage;

import android.content.Context;

import com.mhm.arbstandard.ArbFile;

import java.util.HashMap;

/**
 * The texts of the build's language, from res/raw/lang: UTF-8, one key=text a line.
 */
public class ArbLangGlobal {

    public static final ArbLangGlobal lang = new ArbLangGlobal();

    private final HashMap<String, String> texts = new HashMap<>();

    /** The loaded text for key, or the key itself where the language file has none. */
    public String getLang(String key) {
        String text = texts.get(key);
        return text == null ? key : text;
    }

    /** Reads the language file once. */
    public static void LoadFileLang(Context con) {
        if (!lang.texts.isEmpty()) return;
        for (String line : ArbFile.getFileText(con, R.raw.lang).split("\n")) {
            int split = line.indexOf('=');
            if (split > 0) lang.texts.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
        }
    }
}
