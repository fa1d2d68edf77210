package com.gn.cleanmaster;

import android.os.Bundle;

import com.gn.cleanmasterbase.MemActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Memory screen with a banner ad whose lifecycle follows the activity.
 */
public class CleanMemoryActivity extends MemActivity {
	AdView adView;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is closed before any ad setup, which leaves adView null for the
        // methods below.
        if (savedInstanceState != null){
        	finish();
        	return;
        }
        
        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new MemoryAdListener(this));
        adView.loadAd(adRequest);
    }
    
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
		// Null when onCreate returned early for a recreated instance.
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
