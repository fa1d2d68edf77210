/*
 * Shows the shared static PrivacyActivity.titleBar dialog on click.
 */
package com.gn.cleanmasterbase;

import android.view.*;

class PrivacyMenuClickListener implements View.OnClickListener {
	final PrivacyActivity activity;

	PrivacyMenuClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PrivacyActivity.titleBar.show();
	}
}
