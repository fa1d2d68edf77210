/*
 * Lists running app processes, minus this app's own, as a multi-choice list and hands cleaning to
 * MemCleanClickListener. The processes field and the list rows share indices, which the listener
 * relies on to map checked rows back to processes.
 */
package com.gn.cleanmasterbase;

import android.app.*;
import android.os.*;
import android.os.Process;
import android.support.v7.app.*;
import android.widget.*;

import java.util.*;

public class MemActivity extends ActionBarActivity {
	ListView listView;
	List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clean);
		((TextView) getSupportActionBar().getCustomView().findViewById(R.id.custom_actionbar_title))
				.setText(getString(R.string.btn_grid_mem));
		listView = (ListView) findViewById(R.id.clean_list);
		findViewById(R.id.clean_run).setOnClickListener(new MemCleanClickListener(this));
		load();
	}

	void load() {
		List<String> names = new ArrayList<String>();
		// Cleared before refilling so processes stays index-aligned with the new adapter's rows.
		processes.clear();
		for (ActivityManager.RunningAppProcessInfo process : ((ActivityManager) getSystemService(
				ACTIVITY_SERVICE)).getRunningAppProcesses()) {
			// Skips this app's own process so it is never offered for killing.
			if (process.pid != Process.myPid()) {
				processes.add(process);
				names.add(process.processName);
			}
		}
		// Drops checked states from the previous list, since row indices now refer to a new
		// process set.
		listView.clearChoices();
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, names));
	}
}
