/*
 * Hosts the message-cleaning screen. It sets the action bar title and filter button, creates the
 * shared drop-down dialog, attaches a FragmentMsg once and asks it to reload on each resume. The
 * filter button and dialog are static fields, so MsgHandler, MenuItemClickListener and
 * PrivacyMenuClickListener can reach them.
 */
package com.gn.cleanmasterbase;

import android.os.*;
import android.support.v7.app.*;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.fragment.*;
import com.gn.cleanmasterbase.ui.*;

public class PrivacyActivity extends ActionBarActivity {
	public static View menuToggle;
	public static DropMenuDialog titleBar;
	private FragmentMsg fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		View customNav = getSupportActionBar().getCustomView();
		((TextView) customNav.findViewById(R.id.custom_actionbar_title))
				.setText(getString(R.string.btn_grid_privacy));
		menuToggle = customNav.findViewById(R.id.custom_actionbar_rightbutton);
		((ImageButton) menuToggle).setImageResource(R.drawable.selector_actionbar_filter);
		menuToggle.setOnClickListener(new PrivacyMenuClickListener(this));
		titleBar = new DropMenuDialog(this, R.style.styled_dialog_dropmenu);

		// Looks up an existing fragment first, so a recreated activity reuses the one the fragment
		// manager restored instead of adding a second.
		fragment = (FragmentMsg) getSupportFragmentManager().findFragmentById(R.id.privacy_container);
		if (fragment == null) {
			fragment = new FragmentMsg();
			getSupportFragmentManager().beginTransaction().add(R.id.privacy_container, fragment)
					.commit();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first after onCreate, so the data refreshes on each
		// return to this screen.
		fragment.loadData();
	}
}
