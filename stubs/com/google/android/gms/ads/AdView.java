// Stand-in for the ad service's banner view: it fetches and shows nothing; a load reports success
// to the listener on the main thread.
package com.google.android.gms.ads;

import android.content.*;
import android.os.*;
import android.util.*;
import android.widget.*;

public class AdView extends FrameLayout implements Runnable {
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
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

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
