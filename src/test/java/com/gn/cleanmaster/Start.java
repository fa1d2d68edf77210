/*
 * Sets battery, memory and storage figures so the dashboard has known values to render.
 */
package com.gn.cleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.*;
import android.os.Environment;
import android.view.*;
import android.widget.TextView;

import com.android.providers.telephony.SmsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;

/** Starts the app under Robolectric, prints what the dashboard shows, saves target/dashboard.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Robolectric.setupContentProvider(SmsProvider.class, "sms");
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra("level", 80).putExtra("scale", 100).putExtra("temperature", 305));
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// 2 GiB total with 768 MiB available, so 1.25 GiB is in use.
		memory.totalMem = 2L << 30;
		memory.availMem = 3L << 28;
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService("activity")).setMemoryInfo(memory);
		// Internal storage has 2^20 blocks with a quarter available, external 2^21 with half.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 21, 1 << 20, 1 << 20);
		View root = AppCase.start(CleanMainActivity.class).getWindow().getDecorView();
		// Three seconds lets posted work and animations settle before the views are read.
		AppCase.idle(3000);
		print(root);
		// Native graphics mode lets this draw real pixels at the decor view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/dashboard.png"));
	}

	/**
	 * Walks the tree depth-first, printing a TextView's text or else a view's content description,
	 * skipping null or empty ones.
	 */
	static void print(View view) {
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		if (text != null && text.length() > 0) {
			System.out.println(text);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
