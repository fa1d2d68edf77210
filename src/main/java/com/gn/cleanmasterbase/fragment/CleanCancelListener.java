/*
 * Dismisses the fragment's confirmation dialog on click, leaving selections unchanged.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.*;

class CleanCancelListener implements View.OnClickListener {
	final FragmentMsg fragment;

	CleanCancelListener(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
	}
}
