/*
 * When the sliding drawer finishes opening, shows the dim overlay at full alpha and points the
 * handle arrow down, mirroring DrawerCloseListener.
 */
package com.gn.cleanmasterbase;

import android.widget.*;

import com.nineoldandroids.view.*;

class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
	final MainActivity activity;

	DrawerOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened() {
		ViewHelper.setAlpha(activity.dimOverlay, 1.0F);
		activity.drawerHandle.setImageResource(android.R.drawable.arrow_down_float);
	}
}
