/*
 * Lists installed apps for one of two filters, system or non-system, and launches an action on the
 * tapped app. Subclasses narrow the list through accept and change the tap action through
 * clickAction. The packages field stays index-aligned with the list rows, so a tap maps back to
 * its package.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.*;
import android.content.pm.*;
import android.net.*;
import android.os.*;
import android.support.v4.app.*;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.*;

import java.util.*;

public class FragmentApps extends ListFragment {
	/**
	 * Shared by every instance: 1 shows system apps, and any other value shows the rest.
	 */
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
			// system must equal (filter == 1): filter 1 keeps only system apps, and filter 0 keeps
			// only non-system apps.
			if (system == (filter == 1) && accept(info)) {
				packages.add(info.packageName);
				labels.add(info.applicationInfo.loadLabel(pm).toString());
			}
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				labels));
		((AppsActivity) getActivity()).filterButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Accepts every package; subclasses override this to filter.
	 */
	boolean accept(PackageInfo info) {
		return true;
	}

	String clickAction() {
		return Intent.ACTION_DELETE;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// With the default clickAction this asks the system to uninstall the package.
		startActivity(new Intent(clickAction(), Uri.parse("package:" + packages.get(position))));
	}
}
