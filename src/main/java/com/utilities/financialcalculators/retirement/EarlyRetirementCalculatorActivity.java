/*
 * Runs the early retirement calculator as the single page of the inherited pager, with its one
 * Main tab hidden from view.
 */
package com.utilities.financialcalculators.retirement;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import shared.calculators.common.adapters.CalculatorPagerAdapter;

public class EarlyRetirementCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        // Order matters here: the count is passed as an int, so a tab added after this line would
        // not be counted.
        CalculatorPagerAdapter tabAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new EarlyRetirementTabFragment());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
