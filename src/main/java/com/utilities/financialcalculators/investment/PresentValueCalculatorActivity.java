/*
 * Opens the present value calculator as one page, giving a CalculatorPagerAdapter a single
 * PresentValueFragment and the tab count read after the "Main" tab step.
 */
package com.utilities.financialcalculators.investment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class PresentValueCalculatorActivity extends CustomActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The strip is GONE since no second page exists to switch to.
		tabLayout.setVisibility(View.GONE);

		tabLayout.c(tabLayout.newTab().o("Main"));
		CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(),tabLayout.getTabCount(),new PresentValueFragment());
		viewPager.setAdapter(adapter);
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

	}

}
