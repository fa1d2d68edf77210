package com.gn.cleanmaster;

import android.os.Bundle;

import com.gn.cleanmasterbase.HardwareActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Hardware screen that shows a full-screen interstitial instead of a banner.
 */
public class CleanSpecActivity extends HardwareActivity {
	InterstitialAd interstitialAd;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // SpecAdListener shows the interstitial as soon as it finishes loading, if still open.
        interstitialAd.setAdListener(new SpecAdListener(this));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);  
    }    
}
