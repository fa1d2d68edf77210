package com.gn.cleanmasterbase.fragment;

import android.support.v4.app.Fragment;

public abstract class FragmentClean extends Fragment {
	public abstract void loadData();
}
