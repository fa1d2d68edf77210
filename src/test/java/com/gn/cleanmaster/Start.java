package com.gn.cleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.telephony.SmsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher would, under Robolectric: prints what the dashboard shows and
 * writes a picture of it to target/dashboard.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Robolectric.setupContentProvider(SmsProvider.class, "sms");
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, 305));
		CleanMainActivity activity = Robolectric.buildActivity(CleanMainActivity.class,
				activity().getPackageManager().getLaunchIntentForPackage(activity().getPackageName()))
				.setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		View root = activity.getWindow().getDecorView();
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/dashboard.png");
	}

	private static android.content.Context activity() {
		return RuntimeEnvironment.getApplication();
	}

	private static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println(view.getContentDescription());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
