package com.gn.cleanmaster;

import android.os.Bundle;

import com.gn.cleanmasterbase.AppsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Adds a banner ad to the apps screen; the ad view is paused, resumed and destroyed along with the
 * activity.
 */
public class CleanAppsActivity extends AppsActivity {
	AdView adView;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class finishes a recreated instance before setting its layout, so the ad lookup
        // is skipped as well and adView stays null.
        if (savedInstanceState != null){
        	finish();
        	return;
        }
        
        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AppsAdListener(this));
        adView.loadAd(adRequest);
    }
    
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
		// Still null when onCreate returned early for a recreated instance.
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
