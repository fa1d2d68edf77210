package com.gn.cleanmasterbase;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.text.format.Formatter;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
		collect(Environment.getExternalStorageDirectory());
		Collections.sort(files, new FileSizeComparator());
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

	private void collect(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					collect(child);
				} else {
					files.add(child);
				}
			}
		}
	}
}
