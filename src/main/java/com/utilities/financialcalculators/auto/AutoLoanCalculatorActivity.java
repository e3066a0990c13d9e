/*
 * Hosts the auto loan calculator as four swiped pages, Input, Detail, Table and Chart, and keeps
 * the loan's inputs and results in public static fields. onCreate resets those fields to fixed
 * values before it builds the tabs and the pager. onActivityResult overwrites five of them when a
 * started activity returns result code 1 with data.
 */
package com.utilities.financialcalculators.auto;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import java.util.Calendar;
import java.util.Date;

public class AutoLoanCalculatorActivity extends CustomActivity {

    /**
     * Static, so any class can read or set these without an instance; they last as long as the
     * process and are put back to fixed values only by resetDefaults.
     */
    public static double loanAmount;
    public static double loanTermYears;
    public static double interestRate;
    public static Date startDate;
    public static boolean showByYear;
    public static double vehiclePrice;
    public static double downPayment;
    public static String timeUnit;
    public static double monthlyPayment;
    public static double totalInterest;
    public static double totalCost;
    public static boolean showDetails;

    private AutoLoanPagerAdapter pagerAdapter;

    public void resetDefaults() {
        loanAmount = 25000.00;
        loanTermYears = 5;
        interestRate = 5.00;
        startDate = Calendar.getInstance().getTime();
        showByYear = false;
        vehiclePrice = 45000.00;
        downPayment = 20000.00;
        timeUnit = "year";
        monthlyPayment = 0.00;
        totalInterest = 0.00;
        totalCost = 0.00;
        showDetails = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 with a non-null Intent changes state, and vehiclePrice, downPayment
        // and the three result fields stay as they were. An absent extra falls back to its own
        // default, so a missing LoanAmount gives 100000.0, not the 25000.00 that resetDefaults
        // sets.
        if ((resultCode == 1) && (data != null)) {
            loanAmount = data.getDoubleExtra("LoanAmount", 100000.0);
            loanTermYears = data.getDoubleExtra("LoanLength", 30);
            interestRate = data.getDoubleExtra("Interest", 5.0);
            startDate = new Date(data.getLongExtra("StartDate", Calendar.getInstance().getTime().getTime()));
            showByYear = data.getBooleanExtra("ShowByYear", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every create, so each new instance starts from the same values whatever an
        // earlier instance left in the static fields.
        resetDefaults();

        tabLayout.addTab(tabLayout.newTab().setText("Input"));
        tabLayout.addTab(tabLayout.newTab().setText("Detail"));
        tabLayout.addTab(tabLayout.newTab().setText("Table"));
        tabLayout.addTab(tabLayout.newTab().setText("Chart"));

        // The adapter gets the tab count, four here, so the tabs must be added before this line.
        pagerAdapter = new AutoLoanPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
