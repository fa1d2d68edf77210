/*
 * Opens whichever settings activity class MainActivity returns, for a result under request code
 * 100, which tags the result the settings screen sets.
 */
package com.gn.cleanmasterbase;

import android.content.*;
import android.view.*;

class SettingsClickListener implements View.OnClickListener {
	final MainActivity activity;

	SettingsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, activity.getSettingsActivityClass()), 100);
	}
}
