/*
 * Runs on the handler's looper thread after HardwareLoadRunnable sends its empty message. It
 * pushes each filled item list into its matching list view, then hides the progress bar.
 */
package com.gn.cleanmasterbase;

import android.os.*;
import android.view.*;

class HardwareHandler extends Handler {
	final HardwareActivity activity;

	HardwareHandler(HardwareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.systemList.setItems(activity.systemItems);
		activity.cpuList.setItems(activity.cpuItems);
		activity.memoryList.setItems(activity.memoryItems);
		activity.screenList.setItems(activity.screenItems);
		activity.batteryList.setItems(activity.batteryItems);
		activity.radioList.setItems(activity.radioItems);
		activity.wirelessList.setItems(activity.wirelessItems);
		activity.sensorList.setItems(activity.sensorItems);
		// Hidden last so the spinner stays up until every section has its items.
		activity.progressBar.setVisibility(View.GONE);
	}
}
