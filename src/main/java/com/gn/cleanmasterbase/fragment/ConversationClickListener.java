/*
 * Toggles the tapped conversation's selection, redraws, updates the clean button and syncs the
 * select-all box with the new state.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.data.*;

class ConversationClickListener implements AdapterView.OnItemClickListener {
	final FragmentMsg fragment;

	ConversationClickListener(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MessageItem item = (MessageItem) parent.getItemAtPosition(position);
		item.selected = !item.selected;
		fragment.adapter.notifyDataSetChanged();
		fragment.updateCleanButton();
		// The listener is detached while the box is set, so CheckAllChangeListener does not fire
		// and overwrite every item's selection; it is reattached afterwards.
		fragment.cleanCheckBox.setOnCheckedChangeListener(null);
		fragment.cleanCheckBox.setChecked(fragment.allHandledOrSelected());
		fragment.cleanCheckBox.setOnCheckedChangeListener(fragment.checkedChangeListener);
	}
}
