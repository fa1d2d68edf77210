// Stand-in for the AppBrain ad SDK's start call: it does nothing.
package com.appbrain;

import android.content.*;

public class e_2 {
	public static void a(Context context) {
	}
}
