/*
 * Parses a raw text file into numbered chapter rows once, in the constructor. Each row is drawn as
 * an icon plus "N. name", with the number in its own colour. The look comes only from Old, which
 * must run before the list draws a row. Until then layoutID, the icon and both colours are 0.
 */
package com.mhm.arbstandard;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The chapter list: one chapter name a non-blank line of a raw file, numbered from 1 in file order.
 */
public class ArbAdapterParts extends BaseAdapter {

    public static class TRow {
        public int Num;
        public String Name;
    }

    public TRow[] Row;

    private final Context con;
    private int iconID, colorName, colorNum, layoutID;
    private boolean isRight;

    public ArbAdapterParts(Context con, int fileID) {
        this.con = con;
        ArrayList<TRow> rows = new ArrayList<>();
        for (String line : ArbFile.getFileText(con, fileID).split("\n")) {
            // Blank and whitespace-only lines, including a trailing empty one, are skipped and
            // take no number, so the numbers stay consecutive.
            if (line.trim().isEmpty()) continue;
            TRow row = new TRow();
            // Num is the count of rows kept so far plus one. With a blank second line, the file's
            // third line gets 2.
            row.Num = rows.size() + 1;
            row.Name = line.trim();
            rows.add(row);
        }
        Row = rows.toArray(new TRow[0]);
    }

    /**
     * Sets the rows' look: the row layout, its icon, the colours of name and number, and
     * right-to-left rows when isRight. option and optionText are options this app leaves off.
     */
    public void Old(Context con, int fileID, int iconID, int colorName, int colorNum, int option,
                    int layoutID, String optionText, boolean isRight) {
        this.iconID = iconID;
        this.colorName = colorName;
        this.colorNum = colorNum;
        this.layoutID = layoutID;
        this.isRight = isRight;
    }

    @Override
    public int getCount() {
        return Row.length;
    }

    @Override
    public Object getItem(int position) {
        return Row[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(con).inflate(layoutID, parent, false);
        // Set on every bind, so each recycled view follows isRight.
        view.setLayoutDirection(isRight ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        ((ImageView)view.findViewById(R.id.imageView)).setImageResource(iconID);

        String num = Row[position].Num + ". ";
        SpannableString text = new SpannableString(num + Row[position].Name);
        // Only the "N. " prefix gets colorNum. For row 3 the span covers characters 0 to 3 of "3.
        // name"; the rest keeps colorName from setTextColor.
        text.setSpan(new ForegroundColorSpan(colorNum), 0, num.length(), 0);
        TextView textName = view.findViewById(R.id.textName);
        textName.setTextColor(colorName);
        textName.setText(text);
        return view;
    }
}
