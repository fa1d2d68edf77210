/*
 * Background job that creates a HardwareLoader, stores it on the activity, fills each of the eight
 * item lists in turn, then signals the activity's handler with message 0.
 */
package com.gn.cleanmasterbase;

import com.gn.cleanmasterbase.stats.*;

class HardwareLoadRunnable implements Runnable {
	final HardwareActivity activity;

	HardwareLoadRunnable(HardwareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		HardwareLoader loader = activity.dataLoader = new HardwareLoader(activity);
		loader.loadSystem(activity.systemItems);
		loader.loadCpu(activity.cpuItems);
		loader.loadMemory(activity.memoryItems);
		loader.loadScreen(activity.screenItems);
		loader.loadBattery(activity.batteryItems);
		loader.loadRadio(activity.radioItems);
		loader.loadWireless(activity.wirelessItems);
		loader.loadSensor(activity.sensorItems);
		// Sent only after every load call returns, so the handler reads fully filled lists.
		activity.handler.sendEmptyMessage(0);
	}
}
