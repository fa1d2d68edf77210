/*
 * Turns each battery broadcast into the MainActivity readout: a percent label, a progress arc and
 * a stored temperature that updateTemperatureText formats.
 */
package com.gn.cleanmasterbase;

import android.content.*;
import android.os.*;

class BatteryReceiver extends BroadcastReceiver {
	final MainActivity activity;

	BatteryReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Scales the level to a percent, e.g. level 45 of scale 50 gives 45*100/50 = 90; a missing
		// scale defaults to 100.
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
				/ intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		activity.batteryLevel.setText(level + "%");
		// Maps the percent to degrees of a circle: 90% gives 90*360/100 = 324.
		activity.batteryLevel.setProgressAnimation(level * 360 / 100);
		activity.batteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
		activity.updateTemperatureText();
	}
}
