/*
 * Single-choice list adapter over a string array resource that also carries a public group index,
 * which callers set to the current selection.
 */
package com.gn.cleanmasterbase;

import android.content.*;
import android.widget.*;

public class DropMenu extends ArrayAdapter<String> {
	public int group;

	public DropMenu(Context context, int arrayRes, int group) {
		super(context, android.R.layout.simple_list_item_single_choice,
				context.getResources().getStringArray(arrayRes));
		this.group = group;
	}
}
