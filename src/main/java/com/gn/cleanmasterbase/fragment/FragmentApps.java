package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gn.cleanmasterbase.AppsActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentApps extends ListFragment {
	public static int filter;
	private final List<String> packages = new ArrayList<String>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		load();
	}

	public void load() {
		PackageManager pm = getActivity().getPackageManager();
		List<String> labels = new ArrayList<String>();
		packages.clear();
		for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_ACTIVITIES)) {
			boolean system = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			if (system == (filter == 1) && accept(info)) {
				packages.add(info.packageName);
				labels.add(info.applicationInfo.loadLabel(pm).toString());
			}
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				labels));
		AppsActivity.filterButton.setVisibility(View.VISIBLE);
	}

	boolean accept(PackageInfo info) {
		return true;
	}

	String clickAction() {
		return Intent.ACTION_DELETE;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(clickAction(), Uri.parse("package:" + packages.get(position))));
	}
}
