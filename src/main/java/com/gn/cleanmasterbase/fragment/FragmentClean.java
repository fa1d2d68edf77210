/*
 * Base fragment type that requires subclasses to provide loadData.
 */
package com.gn.cleanmasterbase.fragment;

import android.support.v4.app.*;

public abstract class FragmentClean extends Fragment {
	public abstract void loadData();
}
