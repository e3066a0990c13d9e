/*
 * Shows the credit card interest calculator on one page, feeding a single
 * CreditCardInterestFragment and the tab count into a CalculatorPagerAdapter.
 */
package com.utilities.financialcalculators.loan;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class CreditCardInterestCalculatorActivity extends CustomActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hidden because only the "Main" page is prepared.
		tabLayout.setVisibility(View.GONE);

		tabLayout.c(tabLayout.newTab().o("Main"));
		CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(), tabLayout.getTabCount(), new CreditCardInterestFragment());
		viewPager.setAdapter(adapter);
		// The listener ties tabLayout's selected tab to whichever page the pager shows.
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
	}

}
