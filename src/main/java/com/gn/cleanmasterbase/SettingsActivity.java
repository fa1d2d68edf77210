package com.gn.cleanmasterbase;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The app's settings; a change of language returns result 1 so that the dashboard restarts.
 */
public class SettingsActivity extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		findPreference(getString(R.string.key_language))
				.setOnPreferenceChangeListener(new LanguageChangeListener(this));
	}
}
