/*
 * Receives the loaded conversation list on the handler's thread and stores it as the fragment's
 * messages. It then hides the progress bar, shows the filter button and refreshes the header
 * counts.
 */
package com.gn.cleanmasterbase.fragment;

import android.os.*;
import android.view.*;

import com.gn.cleanmasterbase.*;

import java.util.*;

class MsgHandler extends Handler {
	final FragmentMsg fragment;

	MsgHandler(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		fragment.messages = (List) msg.obj;
		fragment.progressBar.setVisibility(View.GONE);
		PrivacyActivity.menuToggle.setVisibility(View.VISIBLE);
		fragment.updateHeaders(fragment.adapter.getCount(), fragment.totalSize());
	}
}
