/*
 * After confirmation, collects the adapter positions of all selected pending items and hands them
 * to the animated wrapper, whose dismiss callback then performs the deletion.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.*;

import com.gn.cleanmasterbase.data.*;

import java.util.*;

class CleanConfirmListener implements View.OnClickListener {
	final FragmentMsg fragment;

	CleanConfirmListener(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		List<Integer> positions = new ArrayList<Integer>();
		// Positions are adapter positions, which count only items not yet cleaned.
		for (int i = 0; i < fragment.adapter.getCount(); i++) {
			if (((MessageItem) fragment.adapter.getItem(i)).selected) {
				positions.add(i);
			}
		}
		fragment.wrapperAdapter.animateDismiss(positions);
	}
}
