/*
 * Vertical list that rebuilds its rows on every setItems call, one row per String array shown as
 * "name: value".
 */
package com.gn.cleanmasterbase.ui;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import java.util.*;

public class HardwareListView extends LinearLayout {
	public HardwareListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setItems(List items) {
		removeAllViews();
		// Every element must be a String array with at least two entries.
		for (String[] item : (List<String[]>) items) {
			addView(createRow(item));
		}
	}

	View createRow(String[] item) {
		TextView row = new TextView(getContext());
		row.setText(item[0] + ": " + item[1]);
		return row;
	}
}
