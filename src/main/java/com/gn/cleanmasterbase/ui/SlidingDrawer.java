/*
 * Platform SlidingDrawer under this package name, with no added behaviour.
 */
package com.gn.cleanmasterbase.ui;

import android.content.*;
import android.util.*;

public class SlidingDrawer extends android.widget.SlidingDrawer {
	public SlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
