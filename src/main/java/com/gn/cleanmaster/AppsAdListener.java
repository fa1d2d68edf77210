/*
 * Handles load events for the CleanAppsActivity banner: a banner that is already visible goes to
 * AdViewHelper.update, while a hidden one is first made visible and then passed to
 * AdViewHelper.reveal.
 */
package com.gn.cleanmaster;

import com.gn.cleanmasterbase.util.AdViewHelper;
import com.google.android.gms.ads.AdListener;

class AppsAdListener extends AdListener {
	final CleanAppsActivity activity;

	AppsAdListener(CleanAppsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		if (activity.adView.getVisibility() == android.view.View.VISIBLE) {
			AdViewHelper.update(activity.adView);
		} else {
			activity.adView.setVisibility(android.view.View.VISIBLE);
			AdViewHelper.reveal(activity.adView);
		}
	}
}
