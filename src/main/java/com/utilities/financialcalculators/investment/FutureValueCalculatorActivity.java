/*
 * Opens the future value calculator as one page, using the hidden tab strip's single "Main" tab
 * and a CalculatorPagerAdapter built around one FutureValueFragment.
 */
package com.utilities.financialcalculators.investment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class FutureValueCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before the inherited tabLayout and viewPager fields are touched below.
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);

        tabLayout.c(tabLayout.newTab().o("Main"));
        // The fragment is created here, once per onCreate, and handed to the adapter.
        CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(), tabLayout.getTabCount(), new FutureValueFragment());
        viewPager.setAdapter(adapter);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
