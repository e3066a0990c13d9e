/*
 * Hosts the interest earned calculator as a single page; one InterestEarnedFragment goes into a
 * CalculatorPagerAdapter sized by the tab count.
 */
package com.utilities.financialcalculators.investment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class InterestEarnedCalculatorActivity extends CustomActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tabLayout.setVisibility(View.GONE);

		tabLayout.c(tabLayout.newTab().o("Main"));
		// getTabCount is read only after the "Main" tab step, so it reflects that tab.
		CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(), tabLayout.getTabCount(),
				new InterestEarnedFragment());
		viewPager.setAdapter(adapter);
		// The page-change listener keeps tabLayout's selection tied to the current page.
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

	}

}
