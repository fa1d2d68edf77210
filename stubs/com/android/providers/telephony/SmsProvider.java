// Stand-in for the phone's SMS store (authority "sms"): an in-memory SQLite table serving
// content://sms, content://sms/inbox (type 1) and content://sms/sent (type 2). The app never
// declares it; tests and the start register it.
package com.android.providers.telephony;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;
import android.net.*;

public class SmsProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT,"
				+ " body TEXT, type INTEGER)");
		return true;
	}

	private static int type(Uri uri) {
		return "content://sms/inbox".equals("" + uri) ? 1 : "content://sms/sent".equals("" + uri) ? 2 : 0;
	}

	private static String where(Uri uri, String selection) {
		String box = type(uri) == 0 ? "1" : "type = " + type(uri);
		return selection == null ? box : box + " AND (" + selection + ")";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		return db.query("sms", projection, where(uri, selection), args, null, null, order);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		values = new ContentValues(values);
		if (type(uri) != 0) {
			values.put("type", type(uri));
		}
		return ContentUris.withAppendedId(uri, db.insert("sms", null, values));
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete("sms", where(uri, selection), args);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		// Always reports 0 rows and changes nothing, whereas the platform SMS provider applies
		// updates.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
