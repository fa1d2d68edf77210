/*
 * Shows the preferences from XML and attaches LanguageChangeListener to the language entry, so
 * changing it sets the activity result to 1.
 */
package com.gn.cleanmasterbase;

import android.os.*;
import android.preference.*;

public class SettingsActivity extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		findPreference(getString(R.string.key_language))
				.setOnPreferenceChangeListener(new LanguageChangeListener(this));
	}
}
