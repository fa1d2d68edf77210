package com.gn.cleanmasterbase;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.gn.cleanmasterbase.fragment.FragmentAds;
import com.gn.cleanmasterbase.fragment.FragmentApps;
import com.gn.cleanmasterbase.fragment.FragmentMove;
import com.gn.cleanmasterbase.ui.DropMenuDialog;

/**
 * Tabbed apps screen with three pages, apps, move and ads, in that order.
 */
public class AppsActivity extends ActionBarActivity {
    
    private ViewPager viewPager;
    private TabsAdapter pagerAdapter;

    private TabHost tabHost;

    /**
     * The tab last selected on any instance; the filter menu and button belong to this instance.
     */
    public static int currentTab;

    public DropMenuDialog filterMenu;
    public ImageButton filterButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // a recreated instance is closed instead of restored
        if (savedInstanceState != null){
        	finish();
            return;
        }

        // The layout must be set before any lookup below. An instance that finished early never
        // reaches this point.
        setContentView(R.layout.activity_tabs);

        // use custom action bar view and set its buttons and title
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customNav = getSupportActionBar().getCustomView();
        TextView title = (TextView) customNav.findViewById(R.id.custom_actionbar_title);
        title.setText(getString(R.string.btn_grid_app));
        ImageButton btn1 = (ImageButton) customNav.findViewById(R.id.custom_actionbar_leftbutton);
        filterButton = (ImageButton) customNav.findViewById(R.id.custom_actionbar_rightbutton);

        btn1.setVisibility(View.VISIBLE);
        btn1.setImageResource(R.drawable.selector_actionbar_back);
        btn1.setOnClickListener(new AppsBackClickListener(this));

        filterButton.setImageResource(R.drawable.selector_actionbar_filter);
        filterButton.setOnClickListener(new AppsFilterClickListener(this));

        filterMenu = new DropMenuDialog(this, R.style.styled_dialog_dropmenu);

        this.tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() is required before tabs can be added to a TabHost found by id.
        tabHost.setup();

        // only on Android 4.0 and above
        if (Build.VERSION.SDK_INT > 13) {
            tabHost.getTabWidget().setDividerPadding(0);
        }

        this.viewPager = (ViewPager) findViewById(R.id.pager);
        // keep neighbouring pages loaded
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new AppsTabsAdapter(this, tabHost, viewPager);

        View v1;
        View v2;
        // Below API 11 the left and right tabs use separate layouts; the middle tab uses one
        // layout on all versions.
        if (Build.VERSION.SDK_INT < 11) {
            v1 = LayoutInflater.from(this).inflate(R.layout.layout_sub_left_tab_bug, null);
            v2 = LayoutInflater.from(this).inflate(R.layout.layout_sub_right_tab_bug, null);
        } else {
            v1 = LayoutInflater.from(this).inflate(R.layout.layout_sub_left_tab, null);
            v2 = LayoutInflater.from(this).inflate(R.layout.layout_sub_right_tab, null);
        }

        View v1a = LayoutInflater.from(this).inflate(R.layout.layout_sub_middle_tab, null);

        TextView text1 = (TextView) v1.findViewById(R.id.sub_tab_text);
        text1.setText(getString(R.string.tab_apps));
        text1.getPaint().setFakeBoldText(true);
        // Tab tags are the localized titles. Page indexes follow the order in which tabs are added
        // here.
        pagerAdapter.addTab(tabHost.newTabSpec(getString(R.string.tab_apps)).setIndicator(v1),
                FragmentApps.class, null);

        TextView text2 = (TextView) v1a.findViewById(R.id.sub_tab_text);
        text2.setText(getString(R.string.tab_move));
        text2.getPaint().setFakeBoldText(true);
        pagerAdapter.addTab(tabHost.newTabSpec(getString(R.string.tab_move)).setIndicator(v1a),
                FragmentMove.class, null);

        TextView text3 = (TextView) v2.findViewById(R.id.sub_tab_text);
        text3.setText(getString(R.string.tab_ads));
        text3.getPaint().setFakeBoldText(true);
        pagerAdapter.addTab(tabHost.newTabSpec(getString(R.string.tab_ads)).setIndicator(v2),
                FragmentAds.class, null);
    }
}
