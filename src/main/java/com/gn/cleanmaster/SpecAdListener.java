package com.gn.cleanmaster;

import com.google.android.gms.ads.AdListener;

class SpecAdListener extends AdListener {
	final CleanSpecActivity activity;

	SpecAdListener(CleanSpecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		// Shows the interstitial right away, as soon as loading completes.
		activity.interstitialAd.show();
	}
}
