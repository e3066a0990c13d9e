/*
 * Shows the stock calculators page alone in the inherited pager, hiding the tab strip because this
 * screen adds only one tab.
 */
package com.utilities.financialcalculators.menu;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import shared.calculators.common.adapters.CalculatorPagerAdapter;

public class StockCalculatorsActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        // Built after addTab so that getTabCount already counts the Main tab when the adapter
        // receives its page count.
        CalculatorPagerAdapter tabAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new StockTabFragment());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
