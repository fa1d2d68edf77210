// The obfuscated name of the app's alpha-in list adapter over ListViewAnimations.
package com.a.a.b.a;

import android.widget.*;

import com.a.a.b.a_2;

public class a extends a_2 {
	public a(BaseAdapter adapter) {
		super(adapter);
	}
}
