/*
 * Extends TabsAdapter's page-to-tab syncing by also recording the selected page index in the
 * static AppsActivity.currentTab.
 */
package com.gn.cleanmasterbase;

import android.support.v4.app.*;
import android.support.v4.view.*;
import android.widget.*;

class AppsTabsAdapter extends TabsAdapter {
	AppsTabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager viewPager) {
		super(activity, tabHost, viewPager);
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		AppsActivity.currentTab = position;
	}
}
