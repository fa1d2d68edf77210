/*
 * Stores the tapped row index in the shared static FragmentApps.filter, closes the filter menu,
 * then reloads every FragmentApps the fragment manager holds so each list reflects the new filter.
 */
package com.gn.cleanmasterbase;

import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.fragment.*;

class AppsFilterItemListener implements AdapterView.OnItemClickListener {
	final AppsActivity activity;

	AppsFilterItemListener(AppsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FragmentApps.filter = position;
		activity.filterMenu.dismiss();
		// FragmentAds and FragmentMove extend FragmentApps, so they reload here too.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof FragmentApps) {
				((FragmentApps) fragment).load();
			}
		}
	}
}
