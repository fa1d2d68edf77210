package com.gn.cleanmaster;

import android.os.Bundle;

import com.gn.cleanmasterbase.SdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Storage screen with a banner ad. Unlike the apps and memory screens, it does not close recreated
 * instances here.
 */
public class CleanSdActivity extends SdActivity {
	AdView adView;
	
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new SdAdListener(this));
        adView.loadAd(adRequest);
    }
        
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
		// Checked in case onCreate stopped before adView was assigned.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
    	if (adView != null) {
    		adView.pause();
        }
    	super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
		super.onResume();
    	if (adView != null) {
			adView.resume();
        }
    }
}
