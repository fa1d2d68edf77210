package com.gn.cleanmaster;

import com.google.android.gms.ads.AdListener;

class SpecAdListener extends AdListener {
	final CleanSpecActivity activity;

	SpecAdListener(CleanSpecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		// Shows the interstitial as soon as loading completes, unless the screen is closing.
		if (!activity.isFinishing())
			activity.interstitialAd.show();
	}
}
