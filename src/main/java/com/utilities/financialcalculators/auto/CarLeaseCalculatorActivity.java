/*
 * Shows the car lease calculator as one page. The tab strip is hidden but still gets one tab, so
 * getTabCount returns one, and that count goes with a CarLeaseFragmentFactory into the shared
 * CalculatorPagerAdapter.
 */
package com.utilities.financialcalculators.auto;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;
import common.ui.pager.adapter.CalculatorPagerAdapter;

public class CarLeaseCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);

        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        CalculatorPagerAdapter pagerAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new CarLeaseFragmentFactory());

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
