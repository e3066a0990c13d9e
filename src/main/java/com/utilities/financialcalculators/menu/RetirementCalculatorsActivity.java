/*
 * Displays the retirement calculators menu page in the inherited pager; the tab strip is hidden
 * and holds just the Main tab added here.
 */
package com.utilities.financialcalculators.menu;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import shared.calculators.common.adapters.CalculatorPagerAdapter;

public class RetirementCalculatorsActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        // The page count comes from getTabCount, so the Main tab must be added before this adapter
        // is built.
        CalculatorPagerAdapter tabAdapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new RetirementCalculatorsTabFragment());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
