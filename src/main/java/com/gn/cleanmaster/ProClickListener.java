/*
 * Opens the pro edition's store page when its preference is clicked. It first starts a view intent
 * with the market scheme; if starting it throws, the same intent is retried with the web store
 * address. Returning false leaves the click unhandled from the preference's point of view.
 */
package com.gn.cleanmaster;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class ProClickListener implements Preference.OnPreferenceClickListener {
	final LiteSettingsActivity activity;

	ProClickListener(LiteSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String appName = "com.gn.cleanmasterpro";

		Intent goToMarket = new Intent(Intent.ACTION_VIEW);
		try {
			Uri url = Uri.parse("market://details?id=" + appName);
			// The no-history flag keeps the store screen off the back stack once the user leaves
			// it.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			goToMarket.setData(url);
			activity.startActivity(goToMarket);
		} catch (Exception e) {
			goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id="
					+ appName));
			activity.startActivity(goToMarket);
		}
		return false;
	}
}
