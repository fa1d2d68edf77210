package com.gn.cleanmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.*;
import android.preference.*;
import android.text.format.Formatter;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.util.NotUsedNotifier;
import com.google.android.gms.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	final Application app = RuntimeEnvironment.getApplication();

	static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.setupActivity(screen);
		idle(100);
		return activity;
	}

	static String usage(Activity activity, int id) {
		return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(2)).getText().toString();
	}

	static String opened(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	@Test
	public void showsUsageAndBatteryAndSwitchesTemperatureUnit() {
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.totalMem = 4000000;
		memory.availMem = 1000000;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
				.putExtra(BatteryManager.EXTRA_SCALE, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 305));
		CleanMainActivity activity = start(CleanMainActivity.class);
		assertTrue(usage(activity, R.id.usage_cpu).matches("\\d+%"));
		assertEquals(Formatter.formatFileSize(app, 3000000) + " / " + Formatter.formatFileSize(app, 4000000),
				usage(activity, R.id.usage_mem));
		assertEquals(Formatter.formatFileSize(app, 75 * 4096) + " / " + Formatter.formatFileSize(app, 100 * 4096),
				usage(activity, R.id.usage_app));
		assertEquals("0 B / 0 B", usage(activity, R.id.usage_sd));
		assertEquals("50%", activity.findViewById(R.id.pbBatteryLevel).getContentDescription());
		View temperature = activity.findViewById(R.id.pbBatteryTemp);
		assertEquals("30.5\u2103", temperature.getContentDescription());
		temperature.performClick();
		assertEquals("86.9\u2109", temperature.getContentDescription());
		assertEquals("86.9\u2109", start(CleanMainActivity.class).findViewById(R.id.pbBatteryTemp).getContentDescription());
	}

	@Test
	public void gridAndActionBarButtonsOpenTheirScreens() {
		CleanMainActivity activity = start(CleanMainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.btns_grid);
		Class[] screens = { CleanMemoryActivity.class, CleanPrivacyActivity.class, CleanAppsActivity.class,
				CleanSdActivity.class, CleanSpecActivity.class };
		for (int i = 0; i < screens.length; i++) {
			grid.performItemClick(grid.getChildAt(i), i, i);
			assertEquals(screens[i].getName(), opened(activity));
		}
		activity.findViewById(R.id.custom_actionbar_rightbutton).performClick();
		assertEquals("market://details?id=com.gn.cleanmaster", opened(activity));
		activity.findViewById(R.id.custom_actionbar_leftbutton).performClick();
		ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(100, settings.requestCode);
		assertEquals(LiteSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
		shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(settings.intent, 1, null);
		assertTrue(activity.isFinishing());
		assertEquals(CleanMainActivity.class.getName(), opened(activity));
	}

	@Test
	public void menuKeyTogglesDrawerAndBackTwiceExits() {
		CleanMainActivity activity = start(CleanMainActivity.class);
		SlidingDrawer drawer = (SlidingDrawer) activity.findViewById(R.id.drawer);
		View dim = activity.findViewById(R.id.dim_overlay);
		assertEquals(0f, dim.getAlpha(), 0);
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		idle(1000);
		assertTrue(drawer.isOpened());
		assertEquals(1f, dim.getAlpha(), 0);
		assertEquals(android.R.drawable.arrow_down_float,
				shadowOf(((ImageView) drawer.getHandle()).getDrawable()).getCreatedFromResId());
		activity.findViewById(R.id.main).performClick();
		idle(1000);
		assertFalse(drawer.isOpened());
		assertEquals(0f, dim.getAlpha(), 0);
		drawer.open();
		activity.onBackPressed();
		idle(1000);
		assertFalse(drawer.isOpened());
		assertNull(ShadowToast.getLatestToast());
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
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_language", "pt_BR").commit();
		CleanMainActivity activity = start(CleanMainActivity.class);
		assertEquals(new Locale("pt", "BR"), activity.getResources().getConfiguration().locale);
		ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		Notification keep = notifications.getNotification(1);
		assertTrue((keep.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(CleanMainActivity.class.getName(),
				shadowOf(keep.contentIntent).getSavedIntent().getComponent().getClassName());
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		long firstAlarm = alarms.peekNextScheduledAlarm().triggerAtTime;
		assertEquals(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, firstAlarm, 60000);
		new NotUsedNotifier().onReceive(app, new Intent());
		assertNotNull(notifications.getNotification(2));

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_button_1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("market://details?id=com.gn.barcodemaster", opened(activity));
		ShadowDialog.reset();
		SystemClock.sleep(5000);
		start(CleanMainActivity.class);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > firstAlarm);
	}

	@Test
	public void startWithSettingsOffPostsNothingAndDialogCancels() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_keep_in_notification", false)
				.putBoolean("key_not_used", false).commit();
		CleanMainActivity activity = start(CleanMainActivity.class);
		assertEquals(Locale.getDefault(), activity.getResources().getConfiguration().locale);
		assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
		assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_button_2).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void settingsOpenProStoreAndLanguageChangeReturnsRestart() {
		LiteSettingsActivity settings = start(LiteSettingsActivity.class);
		PreferenceScreen screen = settings.getPreferenceScreen();
		assertEquals(4, screen.getPreferenceCount());
		screen.onItemClick(null, null, 3, 3);
		assertEquals("market://details?id=com.gn.cleanmasterpro", opened(settings));
		shadowOf(app).checkActivities(true);
		String store = "https://play.google.com/store/apps/details?id=com.gn.cleanmasterpro";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(store)), new ResolveInfo());
		screen.onItemClick(null, null, 3, 3);
		assertEquals(store, opened(settings));
		ListPreference language = (ListPreference) screen.getPreference(0);
		assertTrue(language.getOnPreferenceChangeListener().onPreferenceChange(language, "pt_BR"));
		assertEquals(1, shadowOf(settings).getResultCode());
	}

	@Test
	public void bannersShowOnceLoadedAndInterstitialIsShown() {
		for (Class<? extends Activity> screen : new Class[] { CleanMainActivity.class, CleanAppsActivity.class,
				CleanMemoryActivity.class, CleanSdActivity.class }) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			idle(100);
			AdView ad = (AdView) controller.get().findViewById(R.id.adView);
			assertEquals(View.VISIBLE, ad.getVisibility());
			ad.loadAd(new AdRequest.Builder().build());
			idle(1000);
			assertEquals(1f, ad.getAlpha(), 0);
			controller.pause().resume().pause().stop().destroy();
		}
		assertTrue(start(CleanSpecActivity.class).interstitialAd.isShown());
	}
}
