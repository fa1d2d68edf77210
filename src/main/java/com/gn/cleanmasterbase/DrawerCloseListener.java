/*
 * When the sliding drawer finishes closing, hides the dim overlay by setting its alpha to zero and
 * points the handle arrow up.
 */
package com.gn.cleanmasterbase;

import android.widget.*;

import com.nineoldandroids.view.*;

class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
	final MainActivity activity;

	DrawerCloseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerClosed() {
		ViewHelper.setAlpha(activity.dimOverlay, 0.0F);
		activity.drawerHandle.setImageResource(android.R.drawable.arrow_up_float);
	}
}
