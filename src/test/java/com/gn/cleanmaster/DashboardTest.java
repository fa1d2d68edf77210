/*
 * Drives the dashboard, its drawer and exit flow, start-up notifications and suggestion dialog,
 * the lite settings screen and the ad views, with memory, battery, preferences and system services
 * set up through Robolectric shadows.
 */
package com.gn.cleanmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.preference.*;
import android.text.format.Formatter;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.util.NotUsedNotifier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class DashboardTest extends AppCase {
	String usage(int id) {
		return "" + ((TextView) ((ViewGroup) v(id)).getChildAt(2)).getText();
	}

	<T> T service(String name) {
		return (T) app.getSystemService(name);
	}

	@Test
	public void showsUsageAndBatteryAndSwitchesTemperatureUnit() {
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// Used memory is total minus available: 3,000,000 of 4,000,000 bytes.
		memory.totalMem = 4000000;
		memory.availMem = 1000000;
		shadowOf((ActivityManager) service(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		// Level 40 of scale 80 is 50%, and temperature 305 in tenths of a degree is 30.5 °C.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 40)
				.putExtra("scale", 80).putExtra("temperature", 305));
		activity = start(CleanMainActivity.class);
		// Only the format is checked, since the CPU figure is not set up here.
		assertTrue(usage(R.id.usage_cpu).matches("\\d+%"));
		assertEquals(Formatter.formatFileSize(activity, 3000000) + " / " + Formatter.formatFileSize(activity, 4000000),
				usage(R.id.usage_mem));
		assertEquals("50%", v(R.id.pbBatteryLevel).getContentDescription());
		assertEquals("30.5\u2103", v(R.id.pbBatteryTemp).getContentDescription());
		v(R.id.pbBatteryTemp).performClick();
		// 30.5 °C × 9/5 + 32 = 86.9 °F; a second start still shows it, so the unit choice
		// persists.
		assertEquals("86.9\u2109", v(R.id.pbBatteryTemp).getContentDescription());
		activity = start(CleanMainActivity.class);
		assertEquals("86.9\u2109", v(R.id.pbBatteryTemp).getContentDescription());
	}

	@Test
	public void gridButtonsDrawerAndBackToExit() {
		activity = start(CleanMainActivity.class);
		Class[] screens = { CleanMemoryActivity.class, CleanPrivacyActivity.class, CleanAppsActivity.class,
				CleanSdActivity.class, CleanSpecActivity.class };
		for (int i = 0; i < screens.length; i++) {
			((GridView) v(R.id.btns_grid)).performItemClick(null, i, i);
			assertEquals(screens[i].getName(), opened());
		}
		v(R.id.custom_actionbar_rightbutton).performClick();
		assertEquals("market://details?id=com.gn.cleanmaster", opened());
		v(R.id.custom_actionbar_leftbutton).performClick();
		// Settings open for a result with request code 100; RESULT_OK keeps the dashboard, while
		// result code 1, which the language change sets, finishes it and starts it again.
		ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(100, settings.requestCode);
		shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(settings.intent, 1, null);
		assertTrue(activity.isFinishing());
		assertEquals(CleanMainActivity.class.getName(), opened());

		activity = start(CleanMainActivity.class);
		SlidingDrawer drawer = (SlidingDrawer) v(R.id.drawer);
		// The menu key opens the drawer, fully dimming the overlay once the animation has run; a
		// tap on the main view closes it.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		idle(1000);
		assertEquals(1f, v(R.id.dim_overlay).getAlpha(), 0);
		v(R.id.main).performClick();
		idle(1000);
		assertFalse(drawer.isOpened());
		drawer.open();
		// Back closes an open drawer before anything else.
		activity.onBackPressed();
		idle(1000);
		assertFalse(drawer.isOpened());
		// With the drawer closed, back only shows the exit toast; after 2.1 s that chance has
		// lapsed, so the next back toasts again and only an immediate second one finishes.
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.main_exit), ShadowToast.getTextOfLatestToast());
		idle(2100);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startAppliesLanguageNotifiesAndSuggestsBarcodeMasterOnce() {
		// The stored language code pt_BR becomes the activity's locale.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_language", "pt_BR").commit();
		activity = start(CleanMainActivity.class);
		assertEquals(new Locale("pt", "BR"), activity.getResources().getConfiguration().locale);
		ShadowNotificationManager notes = shadowOf((NotificationManager) service(Context.NOTIFICATION_SERVICE));
		// By default ongoing notification 1 is posted and the not-used alarm is set one day ahead,
		// within a minute.
		assertTrue((notes.getNotification(1).flags & Notification.FLAG_ONGOING_EVENT) != 0);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) service(Context.ALARM_SERVICE));
		assertEquals(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				alarms.peekNextScheduledAlarm().triggerAtTime, 60000);
		// Calling onReceive directly acts as the alarm firing and posts notification 2.
		new NotUsedNotifier().onReceive(app, null);
		assertNotNull(notes.getNotification(2));
		// The first button of the suggestion dialog closes it and opens the store page.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("market://details?id=com.gn.barcodemaster", opened());
		// After a reset a second start shows no dialog, and scheduling again replaces the alarm
		// instead of adding one.
		ShadowDialog.reset();
		start(CleanMainActivity.class);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void startWithSettingsOffPostsNothingAndDialogCancels() {
		// With both settings off nothing is posted or scheduled, and with no language saved the
		// default locale stays.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_keep_in_notification", false)
				.putBoolean("key_not_used", false).commit();
		activity = start(CleanMainActivity.class);
		assertEquals(Locale.getDefault(), activity.getResources().getConfiguration().locale);
		assertEquals(0, shadowOf((NotificationManager) service(Context.NOTIFICATION_SERVICE)).size());
		assertNull(shadowOf((AlarmManager) service(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_2).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void settingsOpenProStoreAndLanguageChangeAsksRestart() {
		activity = start(LiteSettingsActivity.class);
		PreferenceScreen screen = ((PreferenceActivity) activity).getPreferenceScreen();
		// Four preferences: position 3 opens the pro store page, and position 0 is the language,
		// whose change is accepted and sets result code 1 for the dashboard.
		assertEquals(4, screen.getPreferenceCount());
		screen.onItemClick(null, null, 3, 3);
		assertEquals("market://details?id=com.gn.cleanmasterpro", opened());
		Preference language = screen.getPreference(0);
		assertTrue(language.getOnPreferenceChangeListener().onPreferenceChange(language, "pt_BR"));
		assertEquals(1, shadowOf(activity).getResultCode());
	}

	@Test
	public void bannersShowOnceLoadedAndInterstitialIsShown() {
		// Each of these screens shows its banner within a second and survives a full pause, resume
		// and destroy cycle.
		for (Class<? extends Activity> screen : new Class[] { CleanMainActivity.class, CleanAppsActivity.class,
				CleanMemoryActivity.class, CleanSdActivity.class }) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			idle(1000);
			assertEquals(View.VISIBLE, controller.get().findViewById(R.id.adView).getVisibility());
			controller.pause().resume().pause().stop().destroy();
		}
		assertTrue(start(CleanSpecActivity.class).interstitialAd.wasShown());
		// An interstitial on a screen finished before it resumes is not shown.
		CleanSpecActivity left = Robolectric.buildActivity(CleanSpecActivity.class).create().get();
		left.finish();
		idle(100);
		assertFalse(left.interstitialAd.wasShown());
		// After destroy nothing may still hold the activity, so a collection clears the weak
		// reference.
		WeakReference<Activity> apps = new WeakReference<Activity>(
				Robolectric.buildActivity(CleanAppsActivity.class).setup().pause().stop().destroy().get());
		idle(1000);
		System.gc();
		assertNull(apps.get());
	}
}
