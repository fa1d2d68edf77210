package com.gn.cleanmasterbase;

import android.widget.*;

class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
	final MainActivity activity;

	DrawerCloseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerClosed() {
		com.a.c.a_2.a(activity.dimOverlay, 0.0F);
		activity.drawerHandle.setImageResource(android.R.drawable.arrow_up_float);
	}
}
