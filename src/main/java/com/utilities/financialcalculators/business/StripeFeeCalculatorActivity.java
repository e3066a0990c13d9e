/*
 * Shows the Stripe fee calculator on a single page. A single tab is added to the hidden strip so
 * the CalculatorPagerAdapter gets a page count of one, and StripeFeeFragmentFactory supplies that
 * page.
 */
package com.utilities.financialcalculators.business;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;
import common.ui.pager.adapter.CalculatorPagerAdapter;

public class StripeFeeCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);

        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        CalculatorPagerAdapter pagerAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new StripeFeeFragmentFactory());

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
