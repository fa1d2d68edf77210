/*
 * Adapter over the fragment's messages that exposes only items not yet cleaned, so cleaned
 * conversations vanish from the list while staying in the shared list. Each getCount or getItem
 * call rebuilds that filtered view, which keeps positions consistent with the current cleaned
 * flags.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.data.*;

import java.util.*;

class MessageAdapter extends BaseAdapter {
	final FragmentMsg fragment;
	private final Context context;

	MessageAdapter(FragmentMsg fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	/**
	 * Filters in list order, e.g. items A, B (cleaned), C give position 0 = A and position 1 = C.
	 */
	private List<MessageItem> pending() {
		List<MessageItem> ret = new ArrayList<MessageItem>();
		for (MessageItem msg : (List<MessageItem>) fragment.messages) {
			if (!msg.cleaned) {
				ret.add(msg);
			}
		}
		return ret;
	}

	@Override
	public int getCount() {
		return pending().size();
	}

	@Override
	public Object getItem(int position) {
		return pending().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when given, and every field is rebound because a reused row
		// still shows its previous item.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false);
		MessageItem item = (MessageItem) getItem(position);
		((CheckBox) view.findViewById(R.id.msg_selected)).setChecked(item.selected);
		((TextView) view.findViewById(R.id.msg_address)).setText(item.address);
		((TextView) view.findViewById(R.id.msg_count)).setText(String.valueOf(item.size));
		return view;
	}
}
