/*
 * Dismisses the held MessageDialog on any click of the view it is attached to, with no further
 * action.
 */
package com.gn.cleanmasterbase;

import android.view.*;

import com.gn.cleanmasterbase.ui.*;

class BarcodeCancelListener implements View.OnClickListener {
	final MainActivity activity;
	final MessageDialog dialog;

	BarcodeCancelListener(MainActivity activity, MessageDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
