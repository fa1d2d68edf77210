/*
 * Lists the twenty largest files under external storage, with name and formatted size, as a
 * multi-choice list. SdCleanClickListener deletes checked rows by index, so the files list and the
 * rows must stay aligned.
 */
package com.gn.cleanmasterbase;

import android.os.*;
import android.support.v7.app.*;
import android.text.format.Formatter;
import android.widget.*;

import java.io.*;
import java.util.*;

public class SdActivity extends ActionBarActivity {
	ListView listView;
	List<File> files = new ArrayList<File>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clean);
		((TextView) getSupportActionBar().getCustomView().findViewById(R.id.custom_actionbar_title))
				.setText(getString(R.string.btn_grid_sd));
		listView = (ListView) findViewById(R.id.clean_list);
		findViewById(R.id.clean_run).setOnClickListener(new SdCleanClickListener(this));
		load();
	}

	void load() {
		files.clear();
		// Full recursive walk of external storage that keeps files sorted by size, largest first.
		collect(Environment.getExternalStorageDirectory());
		// Trims to the top 20, e.g. 35 files found keeps indices 0 to 19.
		if (files.size() > 20) {
			files.subList(20, files.size()).clear();
		}
		List<String> names = new ArrayList<String>();
		for (File file : files) {
			names.add(file.getName() + " (" + Formatter.formatFileSize(this, file.length()) + ")");
		}
		listView.clearChoices();
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, names));
	}

	/**
	 * Depth-first walk. listFiles returns null for unreadable or non-directory paths, and those
	 * are skipped.
	 */
	private void collect(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					collect(child);
				} else {
					int i = 0;
					// Insertion point is the first file strictly smaller than child, so equal
					// sizes keep discovery order, e.g. sizes [9,5,5] plus a new 5 inserts at index
					// 3.
					while (i < files.size() && files.get(i).length() >= child.length()) {
						i++;
					}
					files.add(i, child);
				}
			}
		}
	}
}
