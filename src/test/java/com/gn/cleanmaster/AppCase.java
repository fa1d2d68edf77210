/*
 * Base for Robolectric tests: holds the application and the activity under test, with helpers that
 * advance the main looper's clock instead of waiting.
 */
package com.gn.cleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	final Application app = RuntimeEnvironment.getApplication();
	Activity activity;

	static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.setupActivity(screen);
		idle(100);
		return activity;
	}

	View v(int id) {
		return activity.findViewById(id);
	}

	String text(int id) {
		return "" + ((TextView) v(id)).getText();
	}

	/**
	 * Consumes the next started intent and names its class, or its data URI when it has no
	 * component.
	 */
	String opened() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	/**
	 * Polls up to 200 times, sleeping so background threads can work and idling the looper for
	 * their results, then idles one more second.
	 */
	void awaitGone(int id) throws Exception {
		for (int i = 0; i < 200 && v(id).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(10);
			idle(10);
		}
		idle(1000);
	}

	static String shown(ListView list) {
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++) {
			items.add(list.getItemAtPosition(i));
		}
		return items.toString();
	}
}
