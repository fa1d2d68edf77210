// Stand-in for the AppBrain ad SDK's start call: it does nothing.
package com.appbrain;

import android.content.*;

public class AppBrain {
	public static void init(Context context) {
	}
}
