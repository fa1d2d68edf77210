/*
 * On click, dismisses the held MessageDialog, then opens the store page of a fixed package id
 * through RateClickListener.openStore, which falls back to a web page.
 */
package com.gn.cleanmasterbase;

import android.view.*;

import com.gn.cleanmasterbase.ui.*;

class BarcodeConfirmListener implements View.OnClickListener {
	final MainActivity activity;
	final MessageDialog dialog;

	BarcodeConfirmListener(MainActivity activity, MessageDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		RateClickListener.openStore(activity, "com.gn.barcodemaster");
	}
}
