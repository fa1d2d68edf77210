/*
 * Posts notifications that open the app's launch screen; show posts the ongoing one with id 1, and
 * post is shared with the alarm receiver. Posting an id again replaces its earlier notification.
 */
package com.gn.cleanmasterbase.util;

import android.app.*;
import android.content.*;

import com.gn.cleanmasterbase.R;

public class KeepInNotification {
	private final Context context;

	public KeepInNotification(Context context) {
		this.context = context;
	}

	public void show() {
		post(context, 1, R.string.notification_keep, true);
	}

	static void post(Context context, int id, int text, boolean ongoing) {
		// Using the id as request code keeps each notification's PendingIntent separate.
		PendingIntent open = PendingIntent.getActivity(context, id, context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()), 0);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.ic_menu_manage)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(text)).setOngoing(ongoing).setAutoCancel(!ongoing)
				.setContentIntent(open).build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(id, notification);
	}
}
