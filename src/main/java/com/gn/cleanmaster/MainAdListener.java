/*
 * Handles load events for the CleanMainActivity banner: if the banner is already visible it is
 * passed to AdViewHelper.update, otherwise it is made visible and then passed to
 * AdViewHelper.reveal.
 */
package com.gn.cleanmaster;

import com.gn.cleanmasterbase.util.AdViewHelper;
import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final CleanMainActivity activity;

	MainAdListener(CleanMainActivity activity) {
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
