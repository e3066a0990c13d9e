/*
 * Shows the future value of annuity calculator on one page: a CalculatorPagerAdapter holds a
 * single FutureValueOfAnnuityFragment and the tab strip stays hidden.
 */
package com.utilities.financialcalculators.investment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class FutureValueOfAnnuityCalculatorActivity extends CustomActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// GONE removes the strip from the layout entirely, because one page needs no tabs.
		tabLayout.setVisibility(View.GONE);

		tabLayout.c(tabLayout.newTab().o("Main"));
		CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(), tabLayout.getTabCount(),
				new FutureValueOfAnnuityFragment());
		viewPager.setAdapter(adapter);
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

	}

}
