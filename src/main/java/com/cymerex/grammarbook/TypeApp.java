/*
 * Configures the running build from its package name. Each of the two known names sets the banner
 * and interstitial ad IDs, isRight and the activity's language. Any other name keeps the empty
 * IDs, a false isRight and the current language. Main.onCreate calls this before showProgram reads
 * the values.
 */
package com.cymerex.grammarbook;

import com.mhm.arbspeech.ArbSpeechActivity;
import com.mhm.arbstandard.ArbSecurity;

public class TypeApp {

    public static String adsID = "";
    public static String adsInterstitialID = "";
    public static int indexLangApp = 0;
    public static boolean isRight = false;

    public static void StartTypeApp(Main act) {

        String fullName = act.getPackageName();

        if (fullName.equals("com.cymerex.grammarbook")) {
            adsID = "YOUR_BANNER_AD_UNIT_ID_1";
            adsInterstitialID = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
            isRight = true;
            act.typeLang1 = ArbSpeechActivity.TLanguage.English;
        }

        if (fullName.equals("com.bronzesoft.grammar")) {
            adsID = "YOUR_BANNER_AD_UNIT_ID_2";
            adsInterstitialID = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
            isRight = true;
            act.typeLang1 = ArbSpeechActivity.TLanguage.German;
        }


        // On developer devices both ad IDs are replaced, whatever the package name; the language
        // stays as set above.
        if (ArbSecurity.isDeveloper(act)) {
            adsID = "ca-app-pub-3940256099942544/6300978111";
            adsInterstitialID = "ca-app-pub-3940256099942544/1033173712";
        }

    }

}
