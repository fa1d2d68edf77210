// Stand-in for the ad service's full-screen ad: it loads like the AdView stand-in, and show() is
// only remembered.
package com.google.android.gms.ads;

import android.content.*;

public class InterstitialAd extends AdView {
	private boolean shown;

	public InterstitialAd(Context context) {
		super(context, null);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void show() {
		shown = true;
	}

	public boolean wasShown() {
		return shown;
	}
}
