/*
 * Clicking the main layout closes the sliding drawer with animation if it is open; otherwise the
 * click does nothing.
 */
package com.gn.cleanmasterbase;

import android.view.*;

class MainLayoutClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainLayoutClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.drawer.isOpened()) {
			activity.drawer.animateClose();
		}
	}
}
