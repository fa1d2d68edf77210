/*
 * Starts the activity whose Class the grid adapter returns for the tapped position, so
 * GridButtonAdapter.getItem decides each cell's destination.
 */
package com.gn.cleanmasterbase;

import android.content.*;
import android.view.*;
import android.widget.*;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	GridItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(activity, (Class) parent.getItemAtPosition(position)));
	}
}
