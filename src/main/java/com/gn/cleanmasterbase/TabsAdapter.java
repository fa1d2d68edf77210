/*
 * Keeps a TabHost and a ViewPager in step: tabs get empty placeholder content, the pager shows one
 * fragment per tab, and a selection change on either side moves the other. addTab records a
 * fragment class and its arguments in two parallel lists, whose index is both tab and page index.
 * The constructor registers the adapter on both widgets, so it runs before any addTab.
 */
package com.gn.cleanmasterbase;

import android.os.*;
import android.support.v4.app.*;
import android.support.v4.view.*;
import android.view.*;
import android.widget.*;

import java.util.*;

public class TabsAdapter extends FragmentPagerAdapter implements TabHost.TabContentFactory,
		TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
	private final TabHost tabHost;
	private final ViewPager viewPager;
	/**
	 * Parallel to args: entry i describes tab and page i.
	 */
	private final List<Class> classes = new ArrayList<Class>();
	private final List<Bundle> args = new ArrayList<Bundle>();

	public TabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager viewPager) {
		super(activity.getSupportFragmentManager());
		this.tabHost = tabHost;
		this.viewPager = viewPager;
		tabHost.setOnTabChangedListener(this);
		viewPager.setAdapter(this);
		viewPager.setOnPageChangeListener(this);
	}

	public void addTab(TabHost.TabSpec tabSpec, Class clss, Bundle args) {
		// The tab's own content is an empty view from createTabContent; the visible content comes
		// from the pager.
		tabSpec.setContent(this);
		classes.add(clss);
		this.args.add(args);
		tabHost.addTab(tabSpec);
		// Tells the pager its page count grew so the new page becomes reachable.
		notifyDataSetChanged();
	}

	@Override
	public View createTabContent(String tag) {
		return new View(tabHost.getContext());
	}

	@Override
	public int getCount() {
		return classes.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Makes a new fragment from the stored class name and arguments. FragmentPagerAdapter
		// calls this only when no fragment exists yet for the position.
		return Fragment.instantiate(tabHost.getContext(), classes.get(position).getName(), args.get(position));
	}

	@Override
	public void onTabChanged(String tabId) {
		// A tab tap moves the pager to the same index, and the pager's onPageSelected then sets
		// that tab index back.
		viewPager.setCurrentItem(tabHost.getCurrentTab());
	}

	@Override
	public void onPageSelected(int position) {
		tabHost.setCurrentTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
