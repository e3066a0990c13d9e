/*
 * Runs the multi-page loan calculator, whose inputs sit in public static fields shared across the
 * process. onCreate resets them to defaults, prepares four visible tabs and sizes a
 * LoanPagerAdapter from the tab count; onActivityResult may overwrite the inputs afterwards.
 */
package com.utilities.financialcalculators.loan;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import java.util.Calendar;
import java.util.Date;

public class LoanCalculatorActivity extends CustomActivity {

	public static Date startDate;

	/**
	 * Static, so every instance shares these values and each onCreate resets them.
	 */
	public static double loanAmount, loanLength, interestRate;

	public static boolean showByYear;

	public void resetDefaults() {
		loanAmount = 10000.0;
		loanLength = 10.0;
		interestRate = 5.0;
		startDate = Calendar.getInstance().getTime();
		showByYear = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode 1, the value of Activity.RESULT_FIRST_USER, with non-null data updates
		// the inputs.
		if (resultCode == 1) {
			if (data != null) {
				// Missing extras fall back to the resetDefaults values; an intent with only
				// LoanAmount 25000 gives loanAmount 25000 and loanLength 10.0.
				loanAmount = data.getDoubleExtra("LoanAmount", 10000);
				loanLength = data.getDoubleExtra("LoanLength", 10);
				interestRate = data.getDoubleExtra("Interest", 5);
				// StartDate is read as epoch milliseconds, defaulting to now.
				startDate = new Date(data.getLongExtra("StartDate", Calendar.getInstance().getTime().getTime()));
				showByYear = data.getBooleanExtra("ShowByYear", true);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults are set before the pages are built.
		resetDefaults();
		tabLayout.c(tabLayout.newTab().o("Input"));
		tabLayout.c(tabLayout.newTab().o("Detail"));
		tabLayout.c(tabLayout.newTab().o("Table"));
		tabLayout.c(tabLayout.newTab().o("Chart"));

		// Unlike the single-page calculators, the strip stays visible, and the adapter gets the
		// count read after the four tab steps.
		LoanPagerAdapter adapter = new LoanPagerAdapter(q(), tabLayout.getTabCount());
		viewPager.setAdapter(adapter);
		viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
	}

}
