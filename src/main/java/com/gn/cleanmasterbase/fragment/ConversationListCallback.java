/*
 * After the list animation removes rows, deletes each dismissed conversation's thread through the
 * loader and marks it cleaned so the adapter hides it. It then refreshes the headers with the
 * remaining count and size.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.*;

import com.gn.cleanmasterbase.data.*;
import com.nhaarman.listviewanimations.itemmanipulation.*;

class ConversationListCallback implements OnDismissCallback {
	final FragmentMsg fragment;

	ConversationListCallback(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
		// Highest position first, so marking an item cleaned leaves the lower positions in place.
		for (int position : reverseSortedPositions) {
			MessageItem item = (MessageItem) fragment.adapter.getItem(position);
			fragment.loader.delete(item);
			item.cleaned = true;
		}
		fragment.updateHeaders(fragment.adapter.getCount(), fragment.totalSize());
	}
}
