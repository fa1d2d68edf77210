/*
 * Samples CPU load, RAM and storage once a second on the handler's thread and sends each sample as
 * message 0 carrying a nine-slot long array: CPU percent, then used/total byte pairs for RAM,
 * internal storage, primary external storage and a removable card. Each run reposts itself until
 * stop; the CPU figure is a delta against the previous run's counters.
 */
package com.gn.cleanmasterbase.stats;

import android.app.*;
import android.content.*;
import android.os.*;

import java.io.*;

public class ProcessMonitor implements Runnable {
	private final Context context;
	private final Handler handler;
	private long lastBusy;
	private long lastTotal;

	public ProcessMonitor(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void start() {
		// Removing first keeps a repeated start from running two loops at once.
		handler.removeCallbacks(this);
		handler.post(this);
	}

	public void stop() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long[] values = new long[9];
		try {
			BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"));
			String[] fields = reader.readLine().trim().split("\\s+");
			reader.close();
			long total = 0;
			for (int i = 1; i < fields.length; i++) {
				total += Long.parseLong(fields[i]);
			}
			// Field 4 is idle time, so busy counts all other columns; e.g. busy rising 30 over a
			// total rise of 200 gives 15%, and the first run, measured against zero, gives the
			// average since boot.
			long busy = total - Long.parseLong(fields[4]);
			if (total > lastTotal) {
				values[0] = (busy - lastBusy) * 100 / (total - lastTotal);
			}
			lastBusy = busy;
			lastTotal = total;
		} catch (Exception e) {
			// unreadable: the cpu value stays 0
		}
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
		values[1] = memory.totalMem - memory.availMem;
		values[2] = memory.totalMem;
		readStorage(Environment.getDataDirectory(), values, 3);
		readStorage(Environment.getExternalStorageDirectory(), values, 5);
		File[] dirs = context.getExternalFilesDirs(null);
		if (Environment.isExternalStorageRemovable() && !Environment.isExternalStorageEmulated()) {
			readStorage(Environment.getExternalStorageDirectory(), values, 7);
		} else if (dirs.length > 1 && dirs[1] != null) {
			readStorage(dirs[1], values, 7);
		}
		handler.obtainMessage(0, values).sendToTarget();
		handler.postDelayed(this, 1000);
	}

	private static void readStorage(File path, long[] values, int index) {
		StatFs stat = new StatFs(path.getPath());
		values[index + 1] = stat.getBlockCountLong() * stat.getBlockSizeLong();
		values[index] = values[index + 1] - stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}
}
