/*
 * Privacy screen returned by CleanMainActivity.getPrivacyActivityClass; it adds nothing to
 * PrivacyActivity and only delegates creation.
 */
package com.gn.cleanmaster;

import android.os.Bundle;

import com.gn.cleanmasterbase.PrivacyActivity;

public class CleanPrivacyActivity extends PrivacyActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
