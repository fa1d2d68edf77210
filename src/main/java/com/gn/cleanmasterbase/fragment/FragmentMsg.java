/*
 * Shows a list of message conversations that the user can select and clean, with header totals and
 * a clean button that reflects the current selection. onCreate creates the adapter and the empty
 * item and selection lists. onCreateView wires the views, the animated adapter chain and the
 * listeners. loadData must come after onCreateView because it reads the progress bar and drop
 * menu; it starts a one-time background load through the loader singleton and attaches this
 * fragment's menu to the activity's shared title bar. The messages list is the shared state that
 * the predicates, counters and header updates read through each item's cleaned and selected flags.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.DropMenu;
import com.gn.cleanmasterbase.PrivacyActivity;
import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.data.MessageItem;
import com.gn.cleanmasterbase.data.MessageLoader;
import com.gn.cleanmasterbase.ui.StyledDialog;
import com.gn.cleanmasterbase.util.HtmlUtils;
import com.nhaarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentMsg extends FragmentClean {

	MessageAdapter adapter;
	MessageLoader loader;
	StyledDialog dialog;

	ListView listView;
	private TextView emptyView;
	private TextView headerLeftText;
	private TextView headerRightText;
	Button cleanButton;
	CheckBox cleanCheckBox;
	ProgressBar progressBar;
	DropMenu dropMenu;

	/**
	 * Raw list of MessageItem, created in onCreate; every helper casts it to List<MessageItem>
	 * before iterating.
	 */
	List messages;
	private AdapterView.OnItemClickListener itemClickListener;
	List selectedMessages;

	/**
	 * Fade-in wrapper around adapter; wrapperAdapter wraps this again to animate dismissals and is
	 * the adapter the ListView actually uses.
	 */
	AnimationAdapter dataSource;
	AnimateDismissAdapter wrapperAdapter;

	/**
	 * Group index passed to DropMenu when the menu is built in onCreateView.
	 */
	int menuGroup = 0;
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckAllChangeListener(this);

	/**
	 * Whether or not there is selected items in the current conversations.
	 * 
	 * @return {@code true} when there is at least one selected (and not clean)
	 *         item, {@code false} otherwise
	 */
	final boolean hasPendingSelected() {
		// Items already cleaned are skipped even if their selected flag is still set; an empty
		// list returns false.
		for (MessageItem msg : (List<MessageItem>) messages) {
			if (!msg.cleaned && msg.selected) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if every items in the current conversations are either
	 * already cleaned or selected
	 * 
	 * @return {@code true} when every item is either already cleaned or
	 *         selected
	 */
	final boolean allHandledOrSelected() {
		// An empty list returns true, since no item is left both unhandled and unselected.
		for (MessageItem msg : (List<MessageItem>) messages) {
			if (!msg.cleaned && !msg.selected) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Returns true if every items in the current conversations have been
	 * cleaned
	 * 
	 * @return {@code true} when every item has been cleaned
	 */
	private boolean allCleaned() {
		// An empty list counts as all cleaned, which hides the check box in updateCleanButton.
		for (MessageItem msg : (List<MessageItem>) messages) {
			if (!msg.cleaned) {
				return false;
			}
		}
		return true;
	}

	final void updateCleanButton() {
		// For example, with 3 uncleaned selected items the label becomes the msg_button text
		// followed by "(3)".
		int count = countSelected();
		if (count == 0) {
			cleanButton.setText(this.getString(R.string.msg_button));
		} else {
			cleanButton.setText(new StringBuilder()
					.append(getString(R.string.msg_button)).append("(")
					.append(count).append(")").toString());
		}
		// Hides the select-all check box once nothing is left to clean.
		cleanCheckBox.setVisibility(allCleaned() ? View.GONE : View.VISIBLE);
	}

	/**
	 * Count how many selected items in the current conversations
	 * 
	 * @return the number of selected items that are not cleaned yet
	 */
	private int countSelected() {
		int ret = 0;
		for (MessageItem msg : (List<MessageItem>) messages) {
			if (!msg.cleaned && msg.selected) {
				ret++;
			}
		}
		return ret;
	}

	final int totalSize() {
		int ret = 0;
		for (MessageItem msg : (List<MessageItem>) messages) {
			// Sums the size of every item, cleaned ones included.
			ret += msg.size;
		}
		return ret;
	}

	@Override
	public void loadData() {
		// Only the first call creates the loader and starts the load thread; later calls show the
		// menu toggle once loading has finished, judged by the progress bar being gone.
		if (loader == null) {
			loader = MessageLoader.getInstance(getActivity());
			new Thread(new LoadMessagesTask(this)).start();
		} else if (progressBar.getVisibility() == View.GONE) {
			PrivacyActivity.menuToggle
					.setVisibility(View.VISIBLE);
		}
		// The title bar is static on PrivacyActivity, so this fragment re-attaches its own drop
		// menu and listener on every load.
		PrivacyActivity.titleBar.setDropMenu(dropMenu);
		PrivacyActivity.titleBar
				.setOnItemClickListener(itemClickListener);
	}

	protected void updateHeaders(int size, int totalSize) {
		adapter.notifyDataSetChanged();
		// The size argument only chooses between the empty view and the list; the left header
		// shows messages.size() instead.
		if (size == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		updateCleanButton();
		// Each header joins a colorized label and a colorized value into one HTML string before
		// Html.fromHtml parses it.
		headerLeftText.setText(Html.fromHtml(new StringBuilder()
				.append(HtmlUtils.colorize(
						getActivity(),
						getString(R.string.msg_header_1),
						R.color.primary_text))
				.append(HtmlUtils.colorize(
						getActivity(),
						messages.size() + "",
						R.color.usage_title_text))
				.toString()));
		headerRightText.setText(Html.fromHtml(new StringBuilder()
				.append(HtmlUtils.colorize(
						getActivity(),
						getString(R.string.msg_header_2),
						R.color.primary_text))
				.append(HtmlUtils.colorize(
						getActivity(),
						totalSize + "",
						R.color.usage_title_text))
				.toString()));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Items may have changed in the other activity, so the headers and button are recomputed
		// from the current list.
		updateHeaders(messages.size(), totalSize());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps messages and loader across configuration changes, so
		// loadData's null check stops a second load.
		setRetainInstance(true);

		adapter = new MessageAdapter(this, getActivity());
		messages = new ArrayList<MessageItem>();
		selectedMessages = new ArrayList<MessageItem>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View ret = inflater.inflate(R.layout.fragment_msg, container,
				false);

		// list header
		headerLeftText = (TextView) ret.findViewById(R.id.list_header_left);
		headerRightText = (TextView) ret.findViewById(R.id.list_header_right);
		emptyView = (TextView) ret.findViewById(R.id.conversations_nomsg);

		progressBar = (ProgressBar) ret.findViewById(R.id.loading_progress);

		// list view
		listView = (ListView) ret.findViewById(R.id.conversations_list);
		listView.setOnItemClickListener(new ConversationClickListener(this));
		wrapperAdapter = new AnimateDismissAdapter(
				dataSource = new AlphaInAnimationAdapter(adapter),
				new ConversationListCallback(this)
		);
		wrapperAdapter.setAbsListView(listView);
		listView.setAdapter(wrapperAdapter);

		// clean button
		cleanButton = (Button) ret.findViewById(R.id.clean_button);
		cleanButton.setText(getString(R.string.msg_button));
		cleanButton.setOnClickListener(new CleanClickListener(this));

		// check box
		cleanCheckBox = (CheckBox) ret.findViewById(R.id.clean_checkbox);
		cleanCheckBox.setOnCheckedChangeListener(checkedChangeListener);

		// the dialog
		dialog = new StyledDialog(
				getActivity(),
				R.style.styled_dialog);

		// the drop menu
		dropMenu = new DropMenu(
				getActivity(),
				R.array.drop_menu_content_group,
				menuGroup);

		// registered in loadData()
		itemClickListener = new MenuItemClickListener(this);

		return ret;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the dialog only if it was built and is showing.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
		if (loader != null) {
			loader.release();
		}
	}

	/**
	 * Created with the fragment itself, before any view exists.
	 */
	Handler handler = new MsgHandler(this);
}
