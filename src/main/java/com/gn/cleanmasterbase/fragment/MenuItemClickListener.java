/*
 * Picking a source in the drop-down closes it, records the position as both the fragment's
 * menuGroup and the menu's group, shows the progress bar and loads on a new thread.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.*;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final FragmentMsg fragment;

	MenuItemClickListener(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PrivacyActivity.titleBar.dismiss();
		fragment.menuGroup = fragment.dropMenu.group = position;
		fragment.progressBar.setVisibility(View.VISIBLE);
		// MsgHandler hides the progress bar again when the results arrive.
		new Thread(new LoadMessagesTask(fragment)).start();
	}
}
