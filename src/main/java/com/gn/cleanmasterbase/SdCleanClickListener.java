/*
 * Deletes each file whose row is checked, using the row index into activity.files, then reloads to
 * rescan and reset choices.
 */
package com.gn.cleanmasterbase;

import android.view.*;

class SdCleanClickListener implements View.OnClickListener {
	final SdActivity activity;

	SdCleanClickListener(SdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.files.size(); i++) {
			if (activity.listView.isItemChecked(i)) {
				activity.files.get(i).delete();
			}
		}
		activity.load();
	}
}
