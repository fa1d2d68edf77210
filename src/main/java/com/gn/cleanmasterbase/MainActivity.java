/*
 * Drives the main dashboard: usage bars for CPU, memory and storage, battery level and temperature
 * wheels, a grid of buttons for six sub-screens, and a sliding drawer. Subclasses supply the
 * sub-screen classes through six abstract getters. onCreate applies the saved language, optional
 * notifications, the layout and the widgets; onResume starts the ProcessMonitor, which reports
 * through MonitorHandler, and registers the battery receiver, and onPause stops both. Exiting with
 * back needs a second press within two seconds, and an open drawer is closed first.
 */
package com.gn.cleanmasterbase;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.gn.cleanmasterbase.stats.ProcessMonitor;
import com.gn.cleanmasterbase.ui.MessageDialog;
import com.gn.cleanmasterbase.ui.ProgressWheel;
import com.gn.cleanmasterbase.ui.SlidingDrawer;
import com.gn.cleanmasterbase.ui.UsageBar;
import com.gn.cleanmasterbase.util.KeepInNotification;
import com.gn.cleanmasterbase.util.NotUsedNotifier;
import com.nineoldandroids.view.ViewHelper;

import java.util.Locale;

public abstract class MainActivity extends ActionBarActivity {
	
    /**
     * Created once in onCreate with this activity's handler; started in each onResume and stopped
     * in each onPause.
     */
    private ProcessMonitor monitor;

    protected ImageButton rateButton;
    private GridView appGrid;
    private LinearLayout mainLayout;

    // ui widget
    UsageBar cpuUsage;
    UsageBar memUsage;
    UsageBar appUsage;
    UsageBar internalUsage;
    private View internalDivider;
    
    UsageBar sdUsage;
    ProgressWheel batteryLevel;
    ProgressWheel batteryTempWheel;
    /**
     * Read by updateTemperatureText, which derives both the label and the wheel angle from it.
     */
    int batteryTemp; // 0.1 °C
    
    /**
     * Chooses the unit used by updateTemperatureText; its initial value is loaded in onCreate,
     * defaulting to true.
     */
    boolean useCelsius;
    View dimOverlay;
    ImageView drawerHandle;
    SlidingDrawer drawer;
    
    private TextView titleText;

    // other variable
    int backPressCount;

    /**
     * Static, so every instance shares one handler; a Handler built without arguments binds to the
     * looper of the thread that initialises the class.
     */
    private static Handler uiHandler = new Handler();	

    /**
     * Receives updates from the process monitor
     */
    private Handler handler = new MonitorHandler(this);

    final void updateTemperatureText() {
    	String cSymbol = useCelsius ? "\u2103" : "\u2109";
    	// Example with batteryTemp 315: Celsius shows 31.5; Fahrenheit computes round(315 × 1.8) =
    	// 567, adds 320 to get 887, and divides by ten to get 88.7.
    	float temperatureValue = useCelsius ? batteryTemp / 10.0f : (Math.round(batteryTemp * 1.8f) + 320) / 10.0f;
        batteryTempWheel.setText(temperatureValue + cSymbol);
        // Integer arithmetic maps 0 to 60.0 degrees Celsius onto 0 to 360: 315 gives 315 × 360 /
        // 600 = 189, and readings above 600 go past 360.
        batteryTempWheel.setProgressAnimation(batteryTemp * 360 / 600);
    }

	/**
	 * Each subclass returns the concrete activity for one sub-screen; this class only declares the
	 * getters and leaves the pairing to subclasses such as CleanMainActivity.
	 */
	protected abstract Class getSettingsActivityClass();
	protected abstract Class getMemoryActivityClass();
	protected abstract Class getPrivacyActivityClass();
	protected abstract Class getAppsActivityClass();
	protected abstract Class getSdActivityClass();	
	protected abstract Class getSpecActivityClass();

    /*
     * Receives battery changes.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    // use to restore once decided not to exit
    Runnable exitResetter = new ExitResetRunnable(this);

    /**
     * Restart the activity when request 100 returns result 1
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 is acted on: result 1 finishes this screen and starts it again with the
        // same intent, so a fresh onCreate rereads the preferences; any other code or result is
        // ignored and super is not called.
        switch (requestCode) {
        case 100:
            if (resultCode == 1) {
                finish();
                startActivity(getIntent());
            }
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the press without changing backPressCount.
        if (this.drawer.isOpened()) {
            this.drawer.animateClose();
        } else {
            // If no additional back pressed, display toast message to
            // warn use
            if (backPressCount >= 1) {
                // Reached when a press arrives while the count is still 1, before exitResetter has
                // run.
                super.onBackPressed();
            } else {
                // The first press only warns; the count is raised so that a second press within
                // the delay exits.
                Toast.makeText(this, getString(R.string.main_exit), Toast.LENGTH_SHORT).show();
                backPressCount++;
                // reset after 2 seconds if no further back key pressed
                uiHandler.postDelayed(exitResetter, 2000);
            }
        }
    }

    // This method is called when the activity is created
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Right after this, defaults from R.xml.preferences are written with readAgain false,
        // which applies them only on first use and never overwrites saved values.
        super.onCreate(savedInstanceState);
        // Create default setting
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The language value is either default, which gives the device locale, or codes joined by
        // an underscore: pt splits into one part and becomes Locale(pt), pt_BR into two and
        // becomes Locale(pt, BR); parts after the second are ignored.
        String locale = preferences.getString(getString(R.string.key_language), "default");
        Configuration conf = getResources().getConfiguration();
        if (locale.equals("default")) {
        		conf.locale = Locale.getDefault();
        } else {
        		String[] langCodes = locale.split("_");
        		if (langCodes.length == 1)
        			conf.locale = new Locale(langCodes[0]);
        		else
        			conf.locale = new Locale(langCodes[0], langCodes[1]);
        }
        // The configuration is applied before setContentView and the label lookups below, so the
        // layout and titles resolve in the chosen language.
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

        // Check whether to show keep in notification
        if (preferences.getBoolean(getString(R.string.key_keep_in_notification), true))
        	new KeepInNotification(this).show();
        // Check whether to show not used notifier
        if (preferences.getBoolean(getString(R.string.key_not_used), true))
            new NotUsedNotifier(this).schedule(1);

        // prepare AppBrain ads
        AppBrain.init(this);

        setContentView(R.layout.activity_main);

        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customNav = getSupportActionBar().getCustomView();
        titleText = (TextView) customNav.findViewById(R.id.custom_actionbar_title);
        titleText.setText(getString(R.string.app_name));
        ImageButton settingsButton = (ImageButton) customNav.findViewById(R.id.custom_actionbar_leftbutton);
        rateButton = (ImageButton) customNav.findViewById(R.id.custom_actionbar_rightbutton);

        settingsButton.setVisibility(View.VISIBLE);
        settingsButton.setImageResource(R.drawable.selector_actionbar_settings);
        settingsButton.setOnClickListener(new SettingsClickListener(this));

        rateButton.setVisibility(View.VISIBLE);
        rateButton.setImageResource(R.drawable.selector_actionbar_rate);
        rateButton.setOnClickListener(new RateClickListener(this));

		appGrid = (GridView) findViewById(R.id.btns_grid);
		appGrid.setAdapter(new GridButtonAdapter(this));
		appGrid.setOnItemClickListener(new GridItemClickListener(this));

        // globally init here so no need to get repeatedly later
        monitor = new ProcessMonitor(this, handler);

        // This reads the literal key temp_pref, unlike the other settings, which use
        // string-resource keys.
        this.useCelsius = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("temp_pref", true);
        cpuUsage = (UsageBar) findViewById(R.id.usage_cpu);
        memUsage = (UsageBar) findViewById(R.id.usage_mem);
        appUsage = (UsageBar) findViewById(R.id.usage_app);

        internalUsage = (UsageBar) findViewById(R.id.usage_internal);
        internalDivider = findViewById(R.id.usage_internal_divider);
        sdUsage = (UsageBar) findViewById(R.id.usage_sd);

        batteryLevel = (ProgressWheel) findViewById(R.id.pbBatteryLevel);
        batteryTempWheel = (ProgressWheel) findViewById(R.id.pbBatteryTemp);
        batteryTempWheel.setOnClickListener(new TemperatureClickListener(this));

        cpuUsage.setCpuMode();
        cpuUsage.setTitle(getString(R.string.hardware_list_cpu));
        memUsage.setTitle(getString(R.string.usage_running_memory));
        appUsage.setTitle(getString(R.string.usage_app_memory));
        
        // if isExternalStorageRemovable() (before API 11) then will not show internal storage
        // if isExternalStorageRemovable() (after API 11) and not isExternalStorageEmulated(), then will not show internal storage
        // else or it is NOT removable, then show internal storage
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
        	// isExternalStorageEmulated is only available from API 11, so older devices decide by
        	// removability alone.
        	if (!Environment.isExternalStorageRemovable())
            	internalUsage.setTitle(getString(R.string.usage_internal_memory));
        	// hide internal storage
        	else {
        		// The divider is hidden together with the bar so that no stray separator remains.
        		internalUsage.setVisibility(View.GONE);
        		internalDivider.setVisibility(View.GONE);
        	}
        } else {
        	if (!Environment.isExternalStorageRemovable() || Environment.isExternalStorageEmulated())
            	internalUsage.setTitle(getString(R.string.usage_internal_memory));
        	// hide internal storage
        	else {
        		internalUsage.setVisibility(View.GONE);
        		internalDivider.setVisibility(View.GONE);
        	}
        }
        sdUsage.setTitle(getString(R.string.usage_sd_card));
        this.drawer = (SlidingDrawer) findViewById(R.id.drawer);
        this.drawer.setOnDrawerCloseListener(new DrawerCloseListener(this));
        this.drawer.setOnDrawerOpenListener(new DrawerOpenListener(this));
        this.drawerHandle = (ImageView) drawer.getHandle();
        this.mainLayout = (LinearLayout) findViewById(R.id.main);
        mainLayout.setOnClickListener(new MainLayoutClickListener(this));
        // The overlay starts fully transparent; ViewHelper allows setting alpha below API 11.
        this.dimOverlay = findViewById(R.id.dim_overlay);
        // hide dim overlay when created
        ViewHelper.setAlpha(dimOverlay, 0.0F);

        // Masking screenLayout leaves only the size class, which is compared with small and
        // normal; large and extra-large screens never see the prompt.
        int screenSize = (this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        boolean isSmallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL;
        boolean isNormalScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL;

        // Only for small and normal size screens
        if (preferences.getBoolean(getString(R.string.key_barcode_master), true) && (isSmallScreen || isNormalScreen)) {
            try {
                // Only a NameNotFoundException, meaning the package is not installed, leads to the
                // dialog; an installed package skips it.
                getPackageManager().getPackageInfo("com.gn.barcodemaster", PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                MessageDialog dialog = new MessageDialog(this, R.style.styled_dialog);
                dialog.setCancelable(true);
                dialog.setTitleText("Barcode Master");
                dialog.setMessageText(
                		"The author of Android Cleaner has created another useful app called \"Barcode Master\", app features include:\n" + 
                		"1. Fast scan of barcode and QR code.\n" + 
                		"2. Search product/book in Amazon and search engine.\n" + 
                		"3. Create barcode and QR code.\n" + 
                		"4. Manage your loyalty card, interesting fly scan notification.");
                dialog.setButtons(getString(R.string.dialog_confirm),
                        new BarcodeConfirmListener(this, dialog),
                        getString(R.string.dialog_cancel),
                        new BarcodeCancelListener(this, dialog));
                dialog.show();
            }
            // The flag is cleared after the check whatever the outcome, so the prompt appears at
            // most once; on larger screens the flag is never cleared.
            preferences.edit().putBoolean(getString(R.string.key_barcode_master), false).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        // The menu key toggles the drawer and is reported as handled; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            drawer.animateToggle();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        monitor.stop();
        // unregisterReceiver throws when the receiver is not registered, so that failure is
        // printed and ignored.
        try {
            unregisterReceiver(this.batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No longer need resetting
        uiHandler.removeCallbacks(exitResetter);
    }

    @Override
    public void onResume() {
    	
        super.onResume();
        // Both wheels restart from zero before the monitor and the receiver deliver fresh values.
        batteryLevel.setProgress(0);
        batteryTempWheel.setProgress(0);

        // start monitoring and register the battery receiver on each resume
        monitor.start();

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the last battery
        // state right after registering.
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the default state is saved; nothing from this screen is added to the bundle.
        super.onSaveInstanceState(outState);
    }
}
