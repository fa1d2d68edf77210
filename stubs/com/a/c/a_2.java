// The obfuscated name of NineOldAndroids' ViewHelper.setAlpha, handing on to the library.
package com.a.c;

import android.view.*;

import com.nineoldandroids.view.*;

public class a_2 {
	public static void a(View view, float alpha) {
		ViewHelper.setAlpha(view, alpha);
	}
}
