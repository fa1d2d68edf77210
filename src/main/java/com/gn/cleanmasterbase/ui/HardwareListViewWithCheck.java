/*
 * Shows each item as a disabled check box labelled by the first entry and ticked when the second
 * is not null, so rows show presence and cannot be toggled.
 */
package com.gn.cleanmasterbase.ui;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class HardwareListViewWithCheck extends HardwareListView {
	public HardwareListViewWithCheck(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	View createRow(String[] item) {
		CheckBox row = new CheckBox(getContext());
		row.setText(item[0]);
		row.setChecked(item[1] != null);
		row.setEnabled(false);
		return row;
	}
}
