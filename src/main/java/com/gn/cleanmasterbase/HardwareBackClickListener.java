/*
 * Finishes the held HardwareActivity on any click of the view it is attached to.
 */
package com.gn.cleanmasterbase;

import android.view.*;

class HardwareBackClickListener implements View.OnClickListener {
	final HardwareActivity activity;

	HardwareBackClickListener(HardwareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
