/*
 * Sets the settings activity's result to 1 whenever the language preference changes, and returns
 * true so the new value is accepted and saved.
 */
package com.gn.cleanmasterbase;

import android.preference.*;

class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
	final SettingsActivity activity;

	LanguageChangeListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		activity.setResult(1);
		return true;
	}
}
