/*
 * A StyledDialog with the same layout and setters, adding nothing.
 */
package com.gn.cleanmasterbase.ui;

import android.content.*;

public class MessageDialog extends StyledDialog {
	public MessageDialog(Context context, int theme) {
		super(context, theme);
	}
}
