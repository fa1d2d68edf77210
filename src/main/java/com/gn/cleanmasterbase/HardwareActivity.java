/*
 * Shows device hardware details in eight sections: seven plain lists and a sensor list with
 * checkboxes. onCreate sets up the action bar with a back button, inflates the layout, binds every
 * section view, and only then starts HardwareLoadRunnable on a new thread. The item lists and
 * views are package-private and shared with that runnable and with HardwareHandler, both of which
 * are given this activity. onDestroy releases dataLoader when it has been set.
 */
package com.gn.cleanmasterbase;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.stats.HardwareLoader;
import com.gn.cleanmasterbase.ui.HardwareListView;
import com.gn.cleanmasterbase.ui.HardwareListViewWithCheck;

import java.util.ArrayList;
import java.util.List;

public class HardwareActivity extends ActionBarActivity {
	ProgressBar progressBar;
    HardwareLoader dataLoader;
    TelephonyManager telephonyManager;

    HardwareListView systemList,
            cpuList,
            memoryList,
            screenList,
            batteryList,
            wirelessList,
            radioList;
    HardwareListViewWithCheck sensorList; 

    /**
     * The item lists are created with the activity, so they are never null when the loader thread
     * starts.
     */
    List systemItems = new ArrayList();
    List cpuItems = new ArrayList();
    List memoryItems = new ArrayList();
    List screenItems = new ArrayList();
    List batteryItems = new ArrayList();
    List radioItems = new ArrayList();
    List wirelessItems = new ArrayList();
    List sensorItems = new ArrayList();

    Handler handler = new HardwareHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 

        // Get the custom action bar view and add customise button and text
        ActionBar ab = getSupportActionBar();
        ab.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customNav = ab.getCustomView();
        TextView title = (TextView) customNav.findViewById(R.id.custom_actionbar_title);
        title.setText(getString(R.string.btn_grid_spec));
        ImageButton backButton = (ImageButton) customNav.findViewById(R.id.custom_actionbar_leftbutton);
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.selector_actionbar_back);
        backButton.setOnClickListener(new HardwareBackClickListener(this));

        setContentView(R.layout.activity_hardware);
        progressBar = (ProgressBar) findViewById(R.id.hardware_progress);
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        systemList = (HardwareListView) findViewById(R.id.hardware_system);
        cpuList = (HardwareListView) findViewById(R.id.hardware_cpu);
        memoryList = (HardwareListView) findViewById(R.id.hardware_memory);
        screenList = (HardwareListView) findViewById(R.id.hardware_screen);
        batteryList = (HardwareListView) findViewById(R.id.hardware_battery);
        radioList = (HardwareListView) findViewById(R.id.hardware_radio);
        wirelessList = (HardwareListView) findViewById(R.id.hardware_wireless);
        sensorList = (HardwareListViewWithCheck) findViewById(R.id.hardware_sensor);

        // Started last, after every section view is bound, so the loader never reads an unassigned
        // view field.
        new Thread(new HardwareLoadRunnable(this)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataLoader is released only when set; a failing release is printed and ignored so that
        // destruction still completes.
        if (this.dataLoader != null)
            try {
                this.dataLoader.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
