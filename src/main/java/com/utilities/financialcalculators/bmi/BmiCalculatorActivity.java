/*
 * Shows the BMI calculator as two swiped pages, BMI and Table. The tabs are added first because
 * their count, two, sizes the BmiPagerAdapter, and the page change listener moves the tab
 * selection as the user swipes.
 */
package com.utilities.financialcalculators.bmi;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

public class BmiCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.addTab(tabLayout.newTab().setText("BMI"));
        tabLayout.addTab(tabLayout.newTab().setText("Table"));

        BmiPagerAdapter pagerAdapter = new BmiPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
