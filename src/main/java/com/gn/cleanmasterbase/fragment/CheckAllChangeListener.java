/*
 * The select-all checkbox sets the selected flag of every not-yet-cleaned message to the box
 * state, then redraws the list and refreshes the clean button.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.*;

import com.gn.cleanmasterbase.data.*;

import java.util.*;

class CheckAllChangeListener implements CompoundButton.OnCheckedChangeListener {
	final FragmentMsg fragment;

	CheckAllChangeListener(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		for (MessageItem msg : (List<MessageItem>) fragment.messages) {
			// Cleaned items are skipped because the adapter no longer shows them.
			if (!msg.cleaned) {
				msg.selected = isChecked;
			}
		}
		fragment.adapter.notifyDataSetChanged();
		fragment.updateCleanButton();
	}
}
