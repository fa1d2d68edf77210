/*
 * When nothing is selected, shows a short toast and stops. Otherwise fills the fragment's shared
 * dialog with a title, a message and confirm and cancel handlers, then shows it.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.R;

class CleanClickListener implements View.OnClickListener {
	final FragmentMsg fragment;

	CleanClickListener(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.hasPendingSelected()) {
			Toast.makeText(fragment.getActivity(), R.string.msg_none_selected, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		// The dialog object is reused, so its texts and buttons are set again on every click.
		fragment.dialog.setTitleText(fragment.getString(R.string.msg_button));
		fragment.dialog.setMessageText(fragment.getString(R.string.msg_confirm));
		fragment.dialog.setButtons(fragment.getString(R.string.dialog_confirm),
				new CleanConfirmListener(fragment), fragment.getString(R.string.dialog_cancel),
				new CleanCancelListener(fragment));
		fragment.dialog.show();
	}
}
