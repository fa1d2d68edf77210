/*
 * Settings screen of this edition: after the base settings are built, the preference stored under
 * the pro key gets a ProClickListener, which opens the pro edition's store page.
 */
package com.gn.cleanmaster;

import android.os.Bundle;
import android.preference.Preference;

import com.gn.cleanmasterbase.SettingsActivity;

public class LiteSettingsActivity extends SettingsActivity {
    private Preference proPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        proPreference = findPreference(getString(R.string.key_pro_preference));
        proPreference.setOnPreferenceClickListener(new ProClickListener(this));
    }
}
