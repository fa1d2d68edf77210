/*
 * Dialog built on the dialog_styled layout, set in the constructor so the title, message and
 * button setters can find their views by id.
 */
package com.gn.cleanmasterbase.ui;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.R;

public class StyledDialog extends Dialog {
	public StyledDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_styled);
	}

	public void setTitleText(String text) {
		((TextView) findViewById(R.id.dialog_title)).setText(text);
	}

	public void setMessageText(String text) {
		((TextView) findViewById(R.id.dialog_message)).setText(text);
	}

	/**
	 * Each button gets its text and listener as a pair; clicks go only to the given listener, so
	 * dismissing is up to it.
	 */
	public void setButtons(String text1, View.OnClickListener listener1, String text2,
			View.OnClickListener listener2) {
		Button button1 = (Button) findViewById(R.id.dialog_button_1);
		button1.setText(text1);
		button1.setOnClickListener(listener1);
		Button button2 = (Button) findViewById(R.id.dialog_button_2);
		button2.setText(text2);
		button2.setOnClickListener(listener2);
	}
}
