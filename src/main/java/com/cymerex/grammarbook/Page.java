/*
 * Shows one chapter as an HTML page. A one-second timer started in onCreate calls openPage on the
 * UI thread. openPage maps the static Row's number to a raw resource named like page07, decrypts
 * its text and loads it into the WebView. Links in the page are not followed; myWebClient speaks
 * their target text through the Main activity held in Global.act. Leaving with Back closes the
 * page and asks that activity to show an interstitial.
 */
package com.cymerex.grammarbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bridanor.arbaes.ArbAES;
import com.mhm.arblanguage.ArbLangActivity;
import com.mhm.arbspeech.ArbSpeechSetting;
import com.mhm.arbstandard.ArbAdapterParts;
import com.mhm.arbstandard.ArbFile;

import java.util.Timer;
import java.util.TimerTask;

public class Page extends ArbLangActivity {

	public Page() {
		super();
	}

    /**
     * Set by Main.ShowPage. If it is null, openPage's catch shows the error in place of the page.
     */
    public static ArbAdapterParts.TRow Row;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page);
        startAdmob(TypeApp.adsID, R.id.layoutADS, true);
        startTimer();
    }

    @Override
    public void startTimer() {
        // The Handler is created on the main thread during onCreate, so posting to it runs
        // openPage where views may be touched, while the Timer fires on its own thread.
        final Handler handler = new Handler();
        final Timer timerSplash = new Timer();
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // Skips the load if the user left during the one-second wait.
                        if (!isFinishing()) openPage();
                    }
                });
                // Cancelling after the single run ends the Timer's thread.
                timerSplash.cancel();
            }
        };
        timerSplash.schedule(timerTask, 1000);
    }

    private void openPage() {
        WebView webView = findViewById(R.id.webView);

        try {
            int id = Row.Num;

            // Pads single-digit numbers to two digits: Num 7 gives "page07", and Num 12 gives
            // "page12".
            String page = Integer.toString(id);
            if (id <= 9) page = "0" + page;

            int resID = getResources().getIdentifier("page" + page, "raw", getPackageName());

            // getIdentifier returns 0 when no raw resource has that name; in that case the chapter
            // name is shown as text instead.
            if (resID != 0) {

                WebSettings webSettings = webView.getSettings();

                if (ArbSpeechSetting.IndexSize == 2)
                    webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                else
                    webSettings.setTextSize(WebSettings.TextSize.SMALLER);

                String mime = "text/html";
                String encoding = "utf-8";

                String html = ArbFile.getFileText(this, resID);

                ArbAES decrypt = new ArbAES();
                // The raw file holds ciphertext, which must be decrypted with ArbAES before the
                // WebView can render it.
                html = decrypt.decrypt(html, "YOUR_PAGE_KEY");

                // The raw-resource base URL lets relative references in the page resolve against
                // res/raw, so the URLs myWebClient receives carry that prefix.
                webView.loadDataWithBaseURL("file:///android_res/raw/", html, mime, encoding, null);

                webView.setWebViewClient(new myWebClient());

                // Consuming long clicks and turning off long-click and haptic feedback stops the
                // WebView's own long-press handling.
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                webView.setLongClickable(false);
                webView.setHapticFeedbackEnabled(false);
            } else {

                TextView textPage = findViewById(R.id.textPage);
                textPage.setVisibility(View.VISIBLE);
                textPage.setText(Row.Name);
            }

            // Runs after both branches, so the WebView is shown even when only textPage has
            // content.
            findViewById(R.id.progressBar1).setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any failure replaces the spinner with the exception's text.
            findViewById(R.id.progressBar1).setVisibility(View.GONE);
            TextView textPage = findViewById(R.id.textPage);
            textPage.setVisibility(View.VISIBLE);
            textPage.setText(e.toString());
        }


    }

    //Setup a custom WebViewClient
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String key = url.replace("file:///android_res/drawable/", "");
            key = key.replace("file:///android_res/raw/", "");
            key = key.replace("%20", " ");
            key = key.replace("%E2%80%99", "'");

            Global.act.speakOut(key);

            // Returning true keeps the WebView from navigating.
            return true;
        }
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context=view.getContext();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Global.act is the Main instance set in Main.onCreate; it shows the interstitial after
        // this page closes.
        finish();
        Global.act.showAdmobThread();
    }

}
