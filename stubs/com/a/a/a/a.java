// The obfuscated name of ListViewAnimations' AnimateDismissAdapter, handing on to the library.
package com.a.a.a;

import android.widget.*;

import com.nhaarman.listviewanimations.itemmanipulation.*;

public class a extends AnimateDismissAdapter {
	public a(BaseAdapter adapter, OnDismissCallback callback) {
		super(adapter, callback);
	}

	public void a(AbsListView listView) {
		setAbsListView(listView);
	}
}
