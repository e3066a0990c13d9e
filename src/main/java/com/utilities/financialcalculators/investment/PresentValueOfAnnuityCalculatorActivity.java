/*
 * Shows the present value of annuity calculator on one page: the tab strip is hidden and a
 * CalculatorPagerAdapter holds one PresentValueOfAnnuityFragment.
 */
package com.utilities.financialcalculators.investment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class PresentValueOfAnnuityCalculatorActivity extends CustomActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tabLayout.setVisibility(View.GONE);

		tabLayout.c(tabLayout.newTab().o("Main"));
		// The count passed here is read after the single "Main" tab step, keeping pager and tabs
		// the same size.
		CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(), tabLayout.getTabCount(),
				new PresentValueOfAnnuityFragment());
		viewPager.setAdapter(adapter);
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

	}

}
