/*
 * Hosts the 401k calculator as one pager page inside CustomActivity's layout, with the tab strip
 * hidden as only Main is added.
 */
package com.utilities.financialcalculators.retirement;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import shared.calculators.common.adapters.CalculatorPagerAdapter;

public class Retirement401kCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        // getTabCount is read once here as an int, so tabs added later would not change the count
        // the adapter was given.
        CalculatorPagerAdapter tabAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new Retirement401kTabFragment());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
