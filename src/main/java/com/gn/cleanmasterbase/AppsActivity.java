/*
 * Builds the app management screen: a custom action bar with a back button and a filter button, a
 * drop-down filter dialog, and three swipeable tabs (apps, move, ads) whose TabHost and ViewPager
 * are kept in step by AppsTabsAdapter. The filter dialog and button are public fields and
 * currentTab is static, so listeners and fragments can reach them through the activity or the
 * class. A restored instance closes itself instead of rebuilding, so only a fresh launch reaches
 * the setup.
 */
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
        	// Finishing before setContentView leaves filterMenu, filterButton and the pager unset
        	// on this instance.
        	finish();
            return;
        }

        // The layout must be in place before the tab host and pager are looked up by id.
        setContentView(R.layout.activity_tabs);

        // use custom action bar view and set its buttons and title
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customNav = getSupportActionBar().getCustomView();
        TextView title = (TextView) customNav.findViewById(R.id.custom_actionbar_title);
        title.setText(getString(R.string.btn_grid_app));
        ImageButton backButton = (ImageButton) customNav.findViewById(R.id.custom_actionbar_leftbutton);
        filterButton = (ImageButton) customNav.findViewById(R.id.custom_actionbar_rightbutton);

        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.selector_actionbar_back);
        backButton.setOnClickListener(new AppsBackClickListener(this));

        filterButton.setImageResource(R.drawable.selector_actionbar_filter);
        filterButton.setOnClickListener(new AppsFilterClickListener(this));

        filterMenu = new DropMenuDialog(this, R.style.styled_dialog_dropmenu);

        this.tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() is required before tabs can be added to a TabHost obtained with findViewById.
        tabHost.setup();

        // only on Android 4.0 and above
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            tabHost.getTabWidget().setDividerPadding(0);
        }

        this.viewPager = (ViewPager) findViewById(R.id.pager);
        // keep neighbouring pages loaded
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new AppsTabsAdapter(this, tabHost, viewPager);

        View appsTab;
        View adsTab;
        // Below API 11 the outer tabs use the alternative _bug layouts; the middle tab uses the
        // same layout on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            appsTab = LayoutInflater.from(this).inflate(R.layout.layout_sub_left_tab_bug, null);
            adsTab = LayoutInflater.from(this).inflate(R.layout.layout_sub_right_tab_bug, null);
        } else {
            appsTab = LayoutInflater.from(this).inflate(R.layout.layout_sub_left_tab, null);
            adsTab = LayoutInflater.from(this).inflate(R.layout.layout_sub_right_tab, null);
        }

        View moveTab = LayoutInflater.from(this).inflate(R.layout.layout_sub_middle_tab, null);

        TextView appsText = (TextView) appsTab.findViewById(R.id.sub_tab_text);
        appsText.setText(getString(R.string.tab_apps));
        appsText.getPaint().setFakeBoldText(true);
        // The order of addTab calls fixes the page order: apps is page 0, move page 1, ads page 2;
        // each spec is tagged with its translated label.
        pagerAdapter.addTab(tabHost.newTabSpec(getString(R.string.tab_apps)).setIndicator(appsTab),
                FragmentApps.class, null);

        TextView moveText = (TextView) moveTab.findViewById(R.id.sub_tab_text);
        moveText.setText(getString(R.string.tab_move));
        moveText.getPaint().setFakeBoldText(true);
        pagerAdapter.addTab(tabHost.newTabSpec(getString(R.string.tab_move)).setIndicator(moveTab),
                FragmentMove.class, null);

        TextView adsText = (TextView) adsTab.findViewById(R.id.sub_tab_text);
        adsText.setText(getString(R.string.tab_ads));
        adsText.getPaint().setFakeBoldText(true);
        pagerAdapter.addTab(tabHost.newTabSpec(getString(R.string.tab_ads)).setIndicator(adsTab),
                FragmentAds.class, null);
    }
}
