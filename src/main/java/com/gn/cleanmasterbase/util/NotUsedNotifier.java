/*
 * Schedules a one-shot alarm some days ahead that comes back to this receiver, which then posts
 * dismissible notification 2.
 */
package com.gn.cleanmasterbase.util;

import android.app.*;
import android.content.*;

import com.gn.cleanmasterbase.R;

public class NotUsedNotifier extends BroadcastReceiver {
	private Context context;

	/**
	 * The system creates receivers through this constructor, leaving context null, so schedule
	 * works only on instances made with a context.
	 */
	public NotUsedNotifier() {
	}

	public NotUsedNotifier(Context context) {
		this.context = context;
	}

	public void schedule(int days) {
		PendingIntent alarm = PendingIntent.getBroadcast(context, 0,
				new Intent(context, NotUsedNotifier.class), PendingIntent.FLAG_UPDATE_CURRENT);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC,
				System.currentTimeMillis() + days * AlarmManager.INTERVAL_DAY, alarm);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		KeepInNotification.post(context, 2, R.string.notification_not_used, false);
	}
}
