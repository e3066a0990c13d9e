/*
 * Sets up a tip calculator screen with a single hidden "Main" tab and a pager whose adapter gets
 * its page from TipPageFactory. Before the pager is built, it fills a set of static default values
 * and marks them as set. The defaults are held in static fields.
 */
package com.utilities.financialcalculators.tip;

import android.os.Bundle;
import android.view.View;

import common.ui.pager.adapters.CalculatorPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import java.util.Calendar;
import java.util.Date;

public class TipCalculatorActivity extends CustomActivity {
    /**
     * These statics are shared by every instance in the process, and each onCreate overwrites
     * them.
     */
    public static double defaultAmount = 0.0;
    public static double defaultYears = 0.0;
    public static double defaultRate = 0.0;
    public static boolean defaultsSet = false;
    public static Date defaultsDate = null;

    /**
     * Stores 100000.0, 30.0 and 5.0, stamps the current time, and sets defaultsSet last.
     */
    public void setDefaults() {
        defaultAmount = 100000.0;
        defaultYears = 30.0;
        defaultRate = 5.0;
        defaultsDate = Calendar.getInstance().getTime();
        defaultsSet = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the adapter and its page factory are created.
        setDefaults();
        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        final CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new TipPageFactory());
        this.viewPager.setAdapter(adapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
