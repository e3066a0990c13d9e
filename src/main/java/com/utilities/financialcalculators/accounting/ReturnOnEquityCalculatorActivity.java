package com.utilities.financialcalculators.accounting;

import android.os.Bundle;
import android.view.View;

import app.core.common.util.CalculatorPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

/**
 * Hosts the return-on-equity calculator as the only pager page.
 */
public class ReturnOnEquityCalculatorActivity extends CustomActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState){
		// Must run first: tabLayout and viewPager are assigned in CustomActivity.onCreate and are
		// null before it.
		super.onCreate(savedInstanceState);
		tabLayout.setVisibility(View.GONE);
		tabLayout.c(tabLayout.w().o("Main"));
		/** Fill the pager adapter with the calculator fragment */
		final CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(),  tabLayout.getTabCount(), new ReturnOnEquityCalculatorFragment());
		viewPager.setAdapter(adapter);
		// Keep the tabs in sync with the pager
		viewPager.c(new TabLayout.g(tabLayout));
	}
}
