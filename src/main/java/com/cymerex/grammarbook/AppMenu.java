/*
 * Builds the app's options menu of six localized entries and runs the action for the picked one.
 * startMenu registers each row with a private ID, and clickMenu matches the ID it receives against
 * those same constants. Every action works on the shared main activity held in Global.act, so that
 * field must be set before a menu item is chosen.
 */
package com.cymerex.grammarbook;

import android.app.Activity;
import android.content.Intent;

import com.bridanor.arglearn.ArgLearnGlobal;
import com.cymerex.aristandard.AriAbout;
import com.mhm.arbmenu.ArbMenu;
import com.mhm.arbspeech.ArbSpeechSetting;
import com.mhm.arbstandard.ArbInternet;

public class AppMenu extends ArbMenu{
	private final int moreAppID=2;
	private final int aboutID=3;
	private final int exitID=4;
	private final int settingID=5;
	private final int ratingAppID=6;
	private final int shareAppID=8;

	public static boolean isClose=true;

	public AppMenu(Activity activity) {
		super(activity);
	}

	@Override
	public void startMenu() {
		addRow(settingID, Global.lang.getLang("Setting"));
		addRow(moreAppID, Global.lang.getLang("More App"));
		addRow(ratingAppID, Global.lang.getLang("Rating App"));
		addRow(shareAppID, Global.lang.getLang("Share App"));
		addRow(aboutID, Global.lang.getLang("About"));
		addRow(exitID, Global.lang.getLang("Exit"));



	}

	@Override
	public void clickMenu(int cmdID) {
		if (cmdID==settingID){

			// Clears a static flag on ArbSpeechSetting before starting it; static state outlives
			// earlier launches, so it is reset on each open.
			ArbSpeechSetting.IsViewLanguage=false;
			Global.act.startActivity(new Intent(Global.act, ArbSpeechSetting.class));

		}else if (cmdID==ratingAppID) {
			ArbInternet.reatingApp(Global.act);
		}else if (cmdID==shareAppID) {
			ArbInternet.shareApp(Global.act);
		}else if (cmdID==aboutID) {
			AriAbout about=new AriAbout();
			about.Execute(Global.act);
		}else if (cmdID==moreAppID) {
			ArgLearnGlobal.showMoreApp(Global.act);
		}else if (cmdID==exitID) {
			Global.act.closeAll();
		}			
	}

}
