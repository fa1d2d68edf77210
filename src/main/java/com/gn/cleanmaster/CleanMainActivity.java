/*
 * Binds the base main screen to this app's concrete screens by returning their classes from the
 * six abstract getters, and adds a banner ad. The banner is loaded in onCreate and then follows
 * the activity lifecycle: it is paused before the base pause, resumed after the base resume, and
 * destroyed before the base teardown.
 */
package com.gn.cleanmaster;

import android.os.Bundle;

import com.gn.cleanmasterbase.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CleanMainActivity extends MainActivity {
	AdView adView;
	
	@Override
	protected Class getSettingsActivityClass() {
		return LiteSettingsActivity.class;
	}

	@Override
	protected Class getMemoryActivityClass() {
		return CleanMemoryActivity.class;
	}

	@Override
	protected Class getPrivacyActivityClass() {
		return CleanPrivacyActivity.class;
	}

	@Override
	protected Class getAppsActivityClass() {
		return CleanAppsActivity.class;
	}

	@Override
	protected Class getSdActivityClass() {
		return CleanSdActivity.class;
	}

	@Override
	protected Class getSpecActivityClass() {
		return CleanSpecActivity.class;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate sets the content view, so it must run before findViewById can find the
        // banner.
        super.onCreate(savedInstanceState);
    	
        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener reads adView back from this activity, so the field is assigned before the
        // load starts.
        adView.setAdListener(new MainAdListener(this));
        adView.loadAd(adRequest);
    }
    
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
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
