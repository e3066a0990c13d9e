package com.utilities.financialcalculators.accounting;

import android.os.Bundle;
import android.view.View;

import app.core.common.util.CalculatorPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

/**
 * Inflate the results for the Payback Period Calculator
 **/
public class PaybackPeriodCalculatorActivity extends CustomActivity{
	/**
	 * Each calculator screen reuses CustomActivity's layout, drawer and theme, and puts one
	 * calculator fragment in the pager.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		// Must run first: CustomActivity.onCreate assigns tabLayout and viewPager, which are null
		// until then.
		super.onCreate(savedInstanceState);
		tabLayout.setVisibility(View.GONE);
		tabLayout.c(tabLayout.w().o("Main"));
		/** Fill the pager adapter with the calculator fragment */
		final CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(),  tabLayout.getTabCount(), new PaybackPeriodCalculatorFragment());
		viewPager.setAdapter(adapter);
		// Keep the tabs in sync with the pager
		viewPager.c(new TabLayout.g(tabLayout));
	}
}// PaybackPeriodCalculatorActivity
