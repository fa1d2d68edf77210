/*
 * Handles load events for the CleanSdActivity banner: a visible banner goes to
 * AdViewHelper.update, while a hidden one is made visible first and then handed to
 * AdViewHelper.reveal.
 */
package com.gn.cleanmaster;

import com.gn.cleanmasterbase.util.AdViewHelper;
import com.google.android.gms.ads.AdListener;

class SdAdListener extends AdListener {
	final CleanSdActivity activity;

	SdAdListener(CleanSdActivity activity) {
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
