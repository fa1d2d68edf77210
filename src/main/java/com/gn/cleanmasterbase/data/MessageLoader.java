/*
 * Groups SMS rows into one MessageItem per thread for a chosen source, index 0, 1 or 2 of GROUPS,
 * and deletes whole threads. It is a lazily created shared instance. delete uses the group from
 * the most recent load, so load must run first.
 */
package com.gn.cleanmasterbase.data;

import android.content.*;
import android.database.*;
import android.net.*;

import java.util.*;

public class MessageLoader {
	private static final String[] GROUPS = { "content://sms", "content://sms/inbox",
			"content://sms/sent" };
	/**
	 * Created on the first getInstance and cleared by release, so the next getInstance builds a
	 * new one.
	 */
	private static MessageLoader instance;

	private final ContentResolver resolver;
	private int group;

	/**
	 * Only the resolver is kept; the context itself is not stored.
	 */
	private MessageLoader(Context context) {
		resolver = context.getContentResolver();
	}

	public static MessageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new MessageLoader(context);
		}
		return instance;
	}

	public List<MessageItem> load(int group) {
		this.group = group;
		// LinkedHashMap keeps threads in the cursor's order while merging rows of the same thread.
		Map<Long, MessageItem> threads = new LinkedHashMap<Long, MessageItem>();
		Cursor cursor = resolver.query(Uri.parse(GROUPS[group]),
				new String[] { "thread_id", "address" }, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				MessageItem item = threads.get(cursor.getLong(0));
				if (item == null) {
					item = new MessageItem();
					item.threadId = cursor.getLong(0);
					item.address = cursor.getString(1);
					threads.put(item.threadId, item);
				}
				// Counts rows per thread, e.g. three rows with thread_id 7 give one item with size
				// 3.
				item.size++;
			}
			cursor.close();
		}
		return new ArrayList<MessageItem>(threads.values());
	}

	public void delete(MessageItem item) {
		// Deletes every message of the thread under the last-loaded group's URI.
		resolver.delete(Uri.parse(GROUPS[group]), "thread_id = ?",
				new String[] { String.valueOf(item.threadId) });
	}

	public void release() {
		instance = null;
	}
}
