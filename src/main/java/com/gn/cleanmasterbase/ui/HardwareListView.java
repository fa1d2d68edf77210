package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class HardwareListView extends LinearLayout {
	public HardwareListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setItems(List items) {
		removeAllViews();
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
