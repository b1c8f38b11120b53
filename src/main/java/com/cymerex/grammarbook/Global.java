/*
 * Holds app-wide static state: the main activity and a fixed table of up to 1000 sentences, each
 * with three words. ReloadSentence fills the table once from four raw text files. The sentence
 * file is read first because it creates the row objects. The three word files then fill Word1,
 * Word2 and Word3 of each row. A word is matched to its row by the order of non-blank lines.
 * ShowWord opens a dialog with one sentence, and tapping the text closes it through the shared
 * dialog field.
 */
package com.cymerex.grammarbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.mhm.arblanguage.ArbLangGlobal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class Global extends ArbLangGlobal{
	/**
	 * -1 means nothing is loaded yet; after loading it holds the last filled index, so 3 non-blank
	 * sentence lines leave it at 2.
	 */
	public static int RowCount=-1;
	public static Main act;
	
 public static class TExamRow {
	
	public String Sentence;
	public String Word1, Word2, Word3;
	public TExamRow () {
		Sentence="";
		Word1="";                                                                                                                                                                                                                                                           
		Word2="";
		Word3="";
	}
 }
 /**
  * Slots stay null until ReloadSentence creates them, so the table caps the sentence file at 1000
  * non-blank lines.
  */
 public static TExamRow[] Sentence=new TExamRow[1000];

	/**
	 * Trims, lowercases and turns every space into an underscore, e.g. " Past Tense " becomes
	 * "past_tense".
	 */
	public static String NameToID(String Name){
		return Name.trim().toLowerCase().replace(" ","_");
	}
	public static int GetRandom3(){
		Random rand = new Random();
		int r = -1;
		while ((r<0) || (r>2)) r = rand.nextInt(3);

		 return r+1;
}
 public static  void ReloadSentence(Context con){
	 InputStream rawfile; 
	 int index=0;
if (RowCount==-1) { // load the sentences and their words only once
		rawfile=con.getResources().openRawResource(R.raw.s);
		BufferedReader in = new BufferedReader(new InputStreamReader(rawfile));
						
		String line = new String();
		try {
			while ((line = in.readLine())!=null) {
				line=line.trim();
				if (!line.equals("")) {
					RowCount++;
					Sentence[RowCount]=new TExamRow();
					Sentence[RowCount].Sentence=line;
				}
			}
			in.close();
								

					
			// Starts at -1 so the first non-blank word line pairs with sentence 0, matching how
			// RowCount was counted.
			index=-1;
			rawfile=con.getResources().openRawResource(R.raw.w_1);
			BufferedReader in1 = new BufferedReader(new InputStreamReader(rawfile));
			while ((line = in1.readLine())!=null) {
				line=line.trim();
				if (!line.equals("")) {
					// Only the first non-blank entry of each word file has its first character
					// dropped.
					index++;if (index==0) line=line.substring(1, line.length());
					Sentence[index].Word1=line;
				}
			}
			in1.close();

			index=-1;
			rawfile=con.getResources().openRawResource(R.raw.w_2);
			BufferedReader in2 = new BufferedReader(new InputStreamReader(rawfile));
			while ((line = in2.readLine())!=null) {
				line=line.trim();
				if (!line.equals("")) {
					index++;if (index==0) line=line.substring(1, line.length());
					Sentence[index].Word2=line;
				}
			}
			in2.close();

			
			index=-1;
			rawfile=con.getResources().openRawResource(R.raw.w_3);
			BufferedReader in3 = new BufferedReader(new InputStreamReader(rawfile));
			while ((line = in3.readLine())!=null) {
				line=line.trim();
				if (!line.equals("")) {
					index++;if (index==0) line=line.substring(1, line.length());
					Sentence[index].Word3=line;
				}
	       }
			in3.close();


			// Shows RowCount, the last filled index, not the number of rows.
			Toast.makeText(act, "Load Buffer: "+Integer.toString(Global.RowCount), Toast.LENGTH_SHORT).show(); 

	}catch(Exception e){                                                                                                                             
			// On a read failure, rows loaded so far are kept; RowCount is no longer -1 once any
			// sentence was read, so later calls do not retry.
			Toast.makeText(act, "Error000: "+e.getMessage(), Toast.LENGTH_SHORT).show();
			e.printStackTrace();}
    }
  }

    /**
     * Shared with Word_clicker so a tap can dismiss the dialog; each ShowWord call replaces it.
     */
    private static Dialog dialogWord;

	public static void ShowWord(Activity act,int X){
		dialogWord = new Dialog(act);
		dialogWord.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogWord.setContentView(R.layout.dialog_word);
		dialogWord.setTitle("Word");
		dialogWord.setCanceledOnTouchOutside(true);

		// X must be a loaded index from 0 to RowCount, or the slot is null.
		TextView textSentence=dialogWord.findViewById(R.id.textSentence);
		textSentence.setText(Sentence[X].Sentence);
		textSentence.setOnClickListener(new Word_clicker());
		dialogWord.show();

	}

	private static class Word_clicker implements View.OnClickListener{
		public void onClick(View v){
			// Any failure from dismiss is ignored.
			try{ dialogWord.dismiss();}catch(Exception e){}}
	}
}
