/*
 * Kills the background processes of every package in each checked process row, then reloads
 * MemActivity so ended processes drop out and choices reset.
 */
package com.gn.cleanmasterbase;

import android.app.*;
import android.content.*;
import android.view.*;

class MemCleanClickListener implements View.OnClickListener {
	final MemActivity activity;

	MemCleanClickListener(MemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityManager manager = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Row i maps to activity.processes.get(i), which load keeps aligned with the adapter rows.
		for (int i = 0; i < activity.processes.size(); i++) {
			if (activity.listView.isItemChecked(i)) {
				for (String packageName : activity.processes.get(i).pkgList) {
					manager.killBackgroundProcesses(packageName);
				}
			}
		}
		activity.load();
	}
}
