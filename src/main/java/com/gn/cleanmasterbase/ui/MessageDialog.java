package com.gn.cleanmasterbase.ui;

import android.content.Context;

public class MessageDialog extends StyledDialog {
	public MessageDialog(Context context, int theme) {
		super(context, theme);
	}
}
