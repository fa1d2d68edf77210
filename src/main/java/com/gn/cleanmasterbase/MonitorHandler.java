/*
 * Unpacks a nine-value long array from the message and updates MainActivity's five usage meters.
 * Index 0 is CPU, scored against 100, and pairs 1-2, 3-4, 5-6 and 7-8 feed the memory, app,
 * internal and SD meters.
 */
package com.gn.cleanmasterbase;

import android.os.*;

class MonitorHandler extends Handler {
	final MainActivity activity;

	MonitorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		long[] values = (long[]) msg.obj;
		activity.cpuUsage.setUsage(values[0], 100);
		activity.memUsage.setUsage(values[1], values[2]);
		activity.appUsage.setUsage(values[3], values[4]);
		activity.internalUsage.setUsage(values[5], values[6]);
		activity.sdUsage.setUsage(values[7], values[8]);
	}
}
