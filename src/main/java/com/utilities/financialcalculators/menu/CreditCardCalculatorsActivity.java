/*
 * Hosts the credit card calculator as one page in the inherited pager; the tab strip stays hidden
 * because a single page needs no switching.
 */
package com.utilities.financialcalculators.menu;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import shared.calculators.common.adapters.CalculatorPagerAdapter;

public class CreditCardCalculatorsActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hiding the strip does not skip the Main tab: the adapter reads tabLayout.getTabCount to
        // size its pages.
        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        CalculatorPagerAdapter tabAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new CreditCardTabFragment());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
