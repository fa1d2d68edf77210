/*
 * Finishes the held AppsActivity on any click of the view it is attached to.
 */
package com.gn.cleanmasterbase;

import android.view.*;

class AppsBackClickListener implements View.OnClickListener {
	final AppsActivity activity;

	AppsBackClickListener(AppsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
