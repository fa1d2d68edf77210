/*
 * Toggles the useCelsius flag on click, saves it under temp_pref in the default shared
 * preferences, then refreshes the shown temperature.
 */
package com.gn.cleanmasterbase;

import android.preference.*;
import android.view.*;

class TemperatureClickListener implements View.OnClickListener {
	final MainActivity activity;

	TemperatureClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.useCelsius = !activity.useCelsius;
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("temp_pref", activity.useCelsius).commit();
		activity.updateTemperatureText();
	}
}
