// The obfuscated name of ListViewAnimations' AlphaInAnimationAdapter, handing on to the library.
package com.a.a.b;

import android.widget.*;

import com.nhaarman.listviewanimations.swinginadapters.prepared.*;

public class a_2 extends AlphaInAnimationAdapter {
	public a_2(BaseAdapter adapter) {
		super(adapter);
	}
}
