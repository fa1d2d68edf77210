// Stand-in for the ad service's full-screen ad: it fetches and shows nothing; a load reports
// success to the listener on the main thread, and show() is only remembered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Runnable {
	private AdListener listener;
	private boolean shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		listener.onAdLoaded();
	}

	public void show() {
		shown = true;
	}

	public boolean isShown() {
		return shown;
	}
}
