/*
 * Opens the CD calculator as one page whose content is a single CdFragment, passed to a
 * CalculatorPagerAdapter along with the tab count.
 */
package com.utilities.financialcalculators.investment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import financial.common.ui.adapter.CalculatorPagerAdapter;

public class CdCalculatorActivity extends CustomActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The strip is hidden because only one page, "Main", is ever set up.
		tabLayout.setVisibility(View.GONE);

		tabLayout.c(tabLayout.newTab().o("Main"));
		CalculatorPagerAdapter adapter = new CalculatorPagerAdapter(q(), tabLayout.getTabCount(), new CdFragment());
		viewPager.setAdapter(adapter);
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

	}

}
