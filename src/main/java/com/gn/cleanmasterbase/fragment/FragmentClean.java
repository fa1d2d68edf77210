package com.gn.cleanmasterbase.fragment;

import android.support.v4.app.Fragment;

/**
 * A page of the privacy screen; its activity calls loadData() on each resume.
 */
public abstract class FragmentClean extends Fragment {
	public abstract void loadData();
}
