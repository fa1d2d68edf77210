/*
 * Exercises the apps, hardware, memory and storage screens against packages, sensors, processes
 * and files installed through Robolectric shadows.
 */
package com.gn.cleanmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.*;
import android.content.pm.*;
import android.hardware.*;
import android.os.*;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.AppsActivity;
import com.gn.cleanmasterbase.fragment.*;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.Arrays;

public class ScreensTest extends AppCase {
	/**
	 * Installs a package with the given install location and flags, plus one activity of the given
	 * name when that is not null.
	 */
	void install(String name, int location, String activity, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.installLocation = location;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.flags = flags;
		if (activity != null) {
			info.activities = new ActivityInfo[] { new ActivityInfo() };
			info.activities[0].name = activity;
		}
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/**
	 * Returns the list of the first fragment of exactly this class, or null.
	 */
	ListView page(Class<?> type) {
		for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
			if (page.getClass() == type) {
				return ((ListFragment) page).getListView();
			}
		}
		return null;
	}

	@Test
	public void appsTabsFilterAndOpenApps() {
		// user.move (auto location) belongs on the move tab, user.ads on the ads tab by its
		// activity name, and the system app stays off the move tab until the filter changes.
		install("user.move", PackageInfo.INSTALL_LOCATION_AUTO, null, 0);
		install("user.ads", -1, "com.appbrain.AppBrainActivity", 0);
		install("system.app", PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL, null, ApplicationInfo.FLAG_SYSTEM);
		activity = start(CleanAppsActivity.class);
		assertEquals("[user.move]", shown(page(FragmentMove.class)));
		assertEquals("[user.ads]", shown(page(FragmentAds.class)));
		ListView apps = page(FragmentApps.class);
		int move = ((ArrayAdapter<String>) apps.getAdapter()).getPosition("user.move");
		// Tapping an app asks to uninstall it, while tapping on the ads tab opens its details
		// settings.
		apps.performItemClick(null, move, move);
		assertEquals(Intent.ACTION_DELETE, shadowOf(activity).peekNextStartedActivity().getAction());
		assertEquals("package:user.move", opened());
		page(FragmentAds.class).performItemClick(null, 0, 0);
		assertEquals("package:user.ads", shadowOf(activity).peekNextStartedActivity().getDataString());
		assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				shadowOf(activity).getNextStartedActivity().getAction());

		TabHost tabs = (TabHost) v(android.R.id.tabhost);
		// Tab host and pager follow each other both ways, and the static currentTab tracks the
		// tab.
		tabs.setCurrentTab(2);
		assertEquals(2, ((ViewPager) v(R.id.pager)).getCurrentItem());
		assertEquals(2, AppsActivity.currentTab);
		((ViewPager) v(R.id.pager)).setCurrentItem(1);
		assertEquals(1, tabs.getCurrentTab());

		// Item 1 of the filter menu switches every tab to system apps; the static filter is reset
		// so later tests start unfiltered.
		v(R.id.custom_actionbar_rightbutton).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list)).performItemClick(null, 1, 1);
		FragmentApps.filter = 0;
		assertEquals("[system.app][system.app][]", shown(page(FragmentApps.class))
				+ shown(page(FragmentMove.class)) + shown(page(FragmentAds.class)));
		v(R.id.custom_actionbar_leftbutton).performClick();
		assertTrue(activity.isFinishing());
	}

	TextView row(int list, int index) {
		return (TextView) ((ViewGroup) v(list)).getChildAt(index);
	}

	@Test
	public void hardwareListsDeviceFactsAndBackCloses() throws Exception {
		// Battery technology lands on row 3 of the battery list; with only a light sensor added,
		// sensor row 2 is ticked and row 0 is not.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("technology", "Li-ion"));
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		shadowOf(light).setName("Light sensor");
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(light);
		activity = start(CleanSpecActivity.class);
		awaitGone(R.id.hardware_progress);
		assertEquals("Model: " + Build.MODEL, row(R.id.hardware_system, 0).getText());
		assertEquals("Technology: Li-ion", row(R.id.hardware_battery, 3).getText());
		assertFalse(((CheckBox) row(R.id.hardware_sensor, 0)).isChecked());
		assertTrue(((CheckBox) row(R.id.hardware_sensor, 2)).isChecked());
		v(R.id.custom_actionbar_leftbutton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void memoryListsOtherProcessesAndKillsTheChecked() {
		ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		// The app's own process is left out of the list; with nothing checked no package is
		// killed, and checking com.b:remote kills its package com.b.
		shadowOf(manager).setProcesses(Arrays.asList(
				new ActivityManager.RunningAppProcessInfo("com.gn.cleanmaster", android.os.Process.myPid(), null),
				new ActivityManager.RunningAppProcessInfo("com.a", 101, new String[] { "com.a" }),
				new ActivityManager.RunningAppProcessInfo("com.b:remote", 102, new String[] { "com.b" })));
		activity = start(CleanMemoryActivity.class);
		assertEquals("[com.a, com.b:remote]", shown((ListView) v(R.id.clean_list)));
		v(R.id.clean_run).performClick();
		assertNull(shadowOf(manager).getBackgroundPackage());
		((ListView) v(R.id.clean_list)).performItemClick(null, 1, 1);
		v(R.id.clean_run).performClick();
		assertEquals("com.b", shadowOf(manager).getBackgroundPackage());
	}

	@Test
	public void storageListsTheTwentyLargestFilesAndDeletesTheChecked() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		// 22 files of 100 to 2200 bytes spread over d0, d1 and d2 by i % 3, so f22 is in d1.
		for (int i = 1; i <= 22; i++) {
			File file = new File(root, "d" + i % 3 + "/f" + i);
			file.getParentFile().mkdirs();
			java.nio.file.Files.write(file.toPath(), new byte[i * 100]);
		}
		activity = start(CleanSdActivity.class);
		ListView list = (ListView) v(R.id.clean_list);
		// Only the 20 largest are listed, largest first, each as name then a size in brackets;
		// deleting f22 shifts the window down to f21..f2.
		assertEquals(20, list.getCount());
		assertTrue(shown(list).matches("\\[f22 \\(.*, f3 \\(.*\\)]"));
		list.performItemClick(null, 0, 0);
		v(R.id.clean_run).performClick();
		assertFalse(new File(root, "d1/f22").exists());
		assertTrue(shown(list).matches("\\[f21 \\(.*, f2 \\(.*\\)]"));
	}
}
