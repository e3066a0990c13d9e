/*
 * Sets up a dividend calculator screen with a single hidden "Main" tab and a pager whose adapter
 * gets its page from DividendPageFactory. The inherited tabLayout and viewPager are used only
 * after super.onCreate has run.
 */
package com.utilities.financialcalculators.stocks;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;
import common.ui.pager.adapters.CalculatorPagerAdapter;

public class DividendCalculatorActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabLayout.setVisibility(View.GONE);
        tabLayout.addTab(tabLayout.newTab().setText("Main"));

        // The tab count, 1 after the single add, is passed to the adapter together with the page
        // factory.
        final CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), new DividendPageFactory());
        this.viewPager.setAdapter(adapter);
        // Keeps the hidden tab's selection in step with the pager's current page.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
