/*
 * On click, builds a fresh single-choice DropMenu from the apps filter string array, with the
 * current FragmentApps.filter as its group, attaches AppsFilterItemListener and shows filterMenu.
 */
package com.gn.cleanmasterbase;

import android.view.*;

import com.gn.cleanmasterbase.fragment.*;

class AppsFilterClickListener implements View.OnClickListener {
	final AppsActivity activity;

	AppsFilterClickListener(AppsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.filterMenu.setDropMenu(new DropMenu(activity, R.array.apps_filter,
				FragmentApps.filter));
		activity.filterMenu.setOnItemClickListener(new AppsFilterItemListener(activity));
		activity.filterMenu.show();
	}
}
