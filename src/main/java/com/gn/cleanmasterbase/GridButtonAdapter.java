/*
 * Feeds the main screen's grid with five labelled cells. Each position's label comes from LABELS,
 * and its item is the activity class that MainActivity supplies for the same slot.
 * GridItemClickListener then starts that class.
 */
package com.gn.cleanmasterbase;

import android.view.*;
import android.widget.*;

class GridButtonAdapter extends BaseAdapter {
	/**
	 * Order must match the class array in getItem: the label at index i names the activity at
	 * index i.
	 */
	private static final int[] LABELS = { R.string.btn_grid_mem, R.string.btn_grid_privacy,
			R.string.btn_grid_app, R.string.btn_grid_sd, R.string.btn_grid_spec };

	final MainActivity activity;

	GridButtonAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return LABELS.length;
	}

	@Override
	public Object getItem(int position) {
		// Asks the activity for all five classes on each call and returns the one at position, so
		// a position past 4 throws.
		return new Class[] { activity.getMemoryActivityClass(), activity.getPrivacyActivityClass(),
				activity.getAppsActivityClass(), activity.getSdActivityClass(),
				activity.getSpecActivityClass() }[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new TextView is built on every call; convertView is not reused.
		TextView view = new TextView(activity);
		view.setText(LABELS[position]);
		view.setGravity(Gravity.CENTER);
		// Minimum height of 80 density-independent pixels, e.g. 160 px at density 2.0.
		view.setMinHeight((int) (activity.getResources().getDisplayMetrics().density * 80));
		return view;
	}
}
