/*
 * Fills caller-supplied lists with label and value String pairs describing the device, one method
 * per section. Each method only appends, so callers pass empty lists to avoid repeated rows. The
 * context is needed for system services and resources, and release drops it.
 */
package com.gn.cleanmasterbase.stats;

import android.app.*;
import android.content.*;
import android.hardware.*;
import android.net.wifi.*;
import android.os.*;
import android.telephony.*;
import android.text.format.Formatter;
import android.util.*;

import java.util.*;

public class HardwareLoader {
	/**
	 * Paired by index with SENSOR_NAMES, so both arrays must keep the same length and order.
	 */
	private static final int[] SENSOR_TYPES = { Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE,
			Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE };
	private static final String[] SENSOR_NAMES = { "Accelerometer", "Gyroscope", "Light", "Proximity",
			"Magnetic field", "Pressure" };
	private Context context;

	public HardwareLoader(Context context) {
		this.context = context;
	}

	/**
	 * Each entry is a two-element array holding the label, then the value.
	 */
	public void loadSystem(List items) {
		items.add(new String[] { "Model", Build.MODEL });
		items.add(new String[] { "Manufacturer", Build.MANUFACTURER });
		items.add(new String[] { "Android", Build.VERSION.RELEASE });
	}

	public void loadCpu(List items) {
		// Uses the processor count the runtime reports as available.
		items.add(new String[] { "Cores", "" + Runtime.getRuntime().availableProcessors() });
		items.add(new String[] { "ABI", Build.CPU_ABI });
	}

	public void loadMemory(List items) {
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
		// Byte counts are formatted as readable size strings for display.
		items.add(new String[] { "Total", Formatter.formatFileSize(context, memory.totalMem) });
		items.add(new String[] { "Available", Formatter.formatFileSize(context, memory.availMem) });
	}

	public void loadScreen(List items) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		items.add(new String[] { "Pixels", metrics.widthPixels + " x " + metrics.heightPixels });
		items.add(new String[] { "Density", metrics.densityDpi + " dpi" });
	}

	public void loadBattery(List items) {
		// Registering a null receiver returns the last sticky battery intent without subscribing.
		// When none exists, an empty Bundle yields 0 for the ints and null for technology.
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		Bundle extras = battery == null ? new Bundle() : battery.getExtras();
		items.add(new String[] { "Level", extras.getInt("level") + "%" });
		// Temperature arrives in tenths of a degree, e.g. 312 becomes 31.2.
		items.add(new String[] { "Temperature", extras.getInt("temperature") / 10.0f + " \u2103" });
		items.add(new String[] { "Voltage", extras.getInt("voltage") + " mV" });
		items.add(new String[] { "Technology", extras.getString("technology") });
	}

	public void loadRadio(List items) {
		TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The phone type indexes a four-name table, e.g. type 1 shows GSM.
		items.add(new String[] { "Phone type", new String[] { "None", "GSM", "CDMA", "SIP" }[phone.getPhoneType()] });
		items.add(new String[] { "Network operator", phone.getNetworkOperatorName() });
		items.add(new String[] { "SIM operator", phone.getSimOperatorName() });
	}

	public void loadWireless(List items) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		items.add(new String[] { "Wi-Fi", wifi.isWifiEnabled() ? "On" : "Off" });
	}

	public void loadSensor(List items) {
		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		for (int i = 0; i < SENSOR_TYPES.length; i++) {
			Sensor sensor = sensors.getDefaultSensor(SENSOR_TYPES[i]);
			// A missing sensor gives a null value for its row.
			items.add(new String[] { SENSOR_NAMES[i], sensor == null ? null : sensor.getName() });
		}
	}

	/**
	 * Drops the context reference; the load methods need it, so call this only after loading.
	 */
	public void release() {
		context = null;
	}
}
