package com.gn.cleanmasterbase.util;

import android.content.*;

public class HtmlUtils {
	public static String colorize(Context context, String text, int colorRes) {
		// Masking off alpha leaves the six RGB hex digits that %06X prints.
		return String.format("<font color=\"#%06X\">%s</font>",
				context.getResources().getColor(colorRes) & 0xFFFFFF, text);
	}
}
