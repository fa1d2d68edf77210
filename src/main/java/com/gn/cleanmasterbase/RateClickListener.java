/*
 * Opens this app's store listing on click. openStore is static, so BarcodeConfirmListener also
 * uses it for another package id.
 */
package com.gn.cleanmasterbase;

import android.app.*;
import android.content.*;
import android.net.*;
import android.view.*;

class RateClickListener implements View.OnClickListener {
	final MainActivity activity;

	RateClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		openStore(activity, activity.getPackageName());
	}

	static void openStore(Activity activity, String appName) {
		// Tries the market: scheme first; if no activity handles it, falls back to the store's web
		// page.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + appName)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
		}
	}
}
