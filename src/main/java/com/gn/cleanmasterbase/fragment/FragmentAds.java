/*
 * Narrows FragmentApps to packages that have an activity whose class name starts with a prefix
 * from the ad_packages array. A tap opens app details instead of uninstall.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.pm.*;
import android.provider.*;

import com.gn.cleanmasterbase.R;

public class FragmentAds extends FragmentApps {
	@Override
	boolean accept(PackageInfo info) {
		if (info.activities != null) {
			for (ActivityInfo activity : info.activities) {
				for (String prefix : getResources().getStringArray(R.array.ad_packages)) {
					if (activity.name.startsWith(prefix)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	String clickAction() {
		return Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
	}
}
