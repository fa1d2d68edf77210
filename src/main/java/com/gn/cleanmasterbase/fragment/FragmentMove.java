/*
 * Narrows FragmentApps to packages whose install location is auto or prefer-external. A tap opens
 * app details rather than uninstall.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.pm.*;
import android.provider.*;

public class FragmentMove extends FragmentApps {
	@Override
	boolean accept(PackageInfo info) {
		return info.installLocation == PackageInfo.INSTALL_LOCATION_AUTO
				|| info.installLocation == PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL;
	}

	@Override
	String clickAction() {
		return Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
	}
}
