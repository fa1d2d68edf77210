/*
 * Stacks a title, a horizontal progress bar and a value line; setUsage turns a used/total pair
 * into the bar's percent and shows either that percent or both sizes formatted.
 */
package com.gn.cleanmasterbase.ui;

import android.content.*;
import android.text.format.*;
import android.util.*;
import android.widget.*;

public class UsageBar extends LinearLayout {
	private final TextView title;
	private final ProgressBar bar;
	private final TextView value;
	private boolean cpuMode;

	public UsageBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		addView(title = new TextView(context));
		addView(bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
		addView(value = new TextView(context));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setCpuMode() {
		cpuMode = true;
	}

	public void setUsage(long used, long total) {
		// A zero total gives 0 instead of dividing by zero; e.g. 3,000,000 of 4,000,000 gives 75.
		int percent = total == 0 ? 0 : (int) (used * 100 / total);
		bar.setProgress(percent);
		value.setText(cpuMode ? percent + "%" : Formatter.formatFileSize(getContext(), used) + " / "
				+ Formatter.formatFileSize(getContext(), total));
	}
}
