package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingDrawer extends android.widget.SlidingDrawer {
	public SlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
