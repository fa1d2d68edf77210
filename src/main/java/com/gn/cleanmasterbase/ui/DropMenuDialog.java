/*
 * Shows a DropMenu as a single-choice list filling a plain themed dialog, with the entry at the
 * menu's group index checked.
 */
package com.gn.cleanmasterbase.ui;

import android.app.*;
import android.content.*;
import android.widget.*;

import com.gn.cleanmasterbase.*;

public class DropMenuDialog extends Dialog {
	private final ListView listView;

	public DropMenuDialog(Context context, int theme) {
		super(context, theme);
		listView = new ListView(context);
		// This id lets callers reach the list through findViewById on the dialog.
		listView.setId(android.R.id.list);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		setContentView(listView);
	}

	public void setDropMenu(DropMenu dropMenu) {
		listView.setAdapter(dropMenu);
		listView.setItemChecked(dropMenu.group, true);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
}
