/*
 * Seeds the SMS provider with five messages in three threads and checks the conversation list,
 * selection, box filter and deletion on the privacy screen.
 */
package com.gn.cleanmaster;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.android.providers.telephony.SmsProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class PrivacyTest extends AppCase {
	ListView list;

	void open() throws Exception {
		SmsProvider sms = Robolectric.setupContentProvider(SmsProvider.class, "sms");
		// Each entry is thread, address, box: thread 1 has two inbox messages, thread 2 one sent,
		// thread 3 one of each, giving 3 conversations and 5 messages.
		for (String message : "1 111 inbox,1 111 inbox,2 222 sent,3 333 inbox,3 333 sent".split(",")) {
			ContentValues values = new ContentValues();
			values.put("thread_id", message.split(" ")[0]);
			values.put("address", message.split(" ")[1]);
			sms.insert(Uri.parse("content://sms/" + message.split(" ")[2]), values);
		}
		activity = start(CleanPrivacyActivity.class);
		list = (ListView) v(R.id.conversations_list);
		awaitGone(R.id.loading_progress);
	}

	/**
	 * Confirms or cancels through the given dialog button, then idles two seconds for the deletion
	 * and reload.
	 */
	void clean(int button) {
		v(R.id.clean_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		idle(2000);
	}

	/**
	 * Counts a thread's messages in every box, since the plain sms URI has no type filter.
	 */
	int stored(String thread) {
		try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, "thread_id = ?",
				new String[] { thread }, null)) {
			return cursor.getCount();
		}
	}

	@Test
	public void listsConversationsSelectsAndCleansByGroup() throws Exception {
		open();
		assertEquals(3, list.getCount());
		assertEquals("Conversations: 3", text(R.id.list_header_left));
		assertEquals("Messages: 5", text(R.id.list_header_right));
		assertEquals(View.VISIBLE, v(R.id.custom_actionbar_rightbutton).getVisibility());
		// With nothing selected, clean only toasts and opens no dialog.
		v(R.id.clean_button).performClick();
		assertEquals("Select conversations to clean", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		list.performItemClick(null, 0, 0);
		assertEquals("Clean(1)", text(R.id.clean_button));
		clean(R.id.dialog_button_1);
		assertEquals(2, list.getCount());
		assertEquals(0, stored("1"));
		assertEquals(1, stored("2"));

		// Filtering to Inbox after thread 1 is gone leaves only thread 3's inbox message.
		v(R.id.custom_actionbar_rightbutton).performClick();
		ListView groups = (ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
		assertEquals("[All, Inbox, Sent]", shown(groups));
		groups.performItemClick(null, 1, 1);
		awaitGone(R.id.loading_progress);
		assertEquals("Messages: 1", text(R.id.list_header_right));
		CheckBox all = (CheckBox) v(R.id.clean_checkbox);
		all.performClick();
		assertEquals("Clean(1)", text(R.id.clean_button));
		// Unchecking a row clears select-all, and checking the last row sets it again.
		list.performItemClick(null, 0, 0);
		assertFalse(all.isChecked());
		list.performItemClick(null, 0, 0);
		assertTrue(all.isChecked());
		// Button 2 cancels and deletes nothing.
		clean(R.id.dialog_button_2);
		assertEquals(1, list.getCount());
		clean(R.id.dialog_button_1);
		assertEquals(0, list.getCount());
		// Only inbox messages were deleted, so thread 3 keeps its sent one.
		assertEquals(1, stored("3"));
		assertEquals(View.VISIBLE, v(R.id.conversations_nomsg).getVisibility());
		assertEquals(View.GONE, all.getVisibility());
	}
}
