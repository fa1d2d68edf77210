/*
 * Animates banner views with NineOldAndroids: reveal fades in from transparent while sliding up
 * from 50 dp below over 500 ms, and update dips to half alpha and fades back over 250 ms.
 */
package com.gn.cleanmasterbase.util;

import android.view.*;

import com.nineoldandroids.view.*;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class AdViewHelper {
	public static void reveal(View view) {
		ViewHelper.setAlpha(view, 0f);
		ViewHelper.setTranslationY(view, 50 * view.getResources().getDisplayMetrics().density);
		ViewPropertyAnimator.animate(view).alpha(1f).translationY(0f).setDuration(500);
	}

	public static void update(View view) {
		ViewHelper.setAlpha(view, 0.5f);
		ViewPropertyAnimator.animate(view).alpha(1f).setDuration(250);
	}
}
