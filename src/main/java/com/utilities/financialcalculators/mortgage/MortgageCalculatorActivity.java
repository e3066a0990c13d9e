/*
 * Holds the basic mortgage inputs in public static fields, resets them in onCreate, then shows the
 * Input, Detail, Table and Chart tabs; a result with code 1 replaces the inputs from the returned
 * Intent.
 */
package com.utilities.financialcalculators.mortgage;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

public class MortgageCalculatorActivity extends CustomActivity {

    public static double loanAmount;
    public static double loanLength;
    public static double interestRate;
    public static java.util.Date startDate;
    public static boolean showByYear;

    /**
     * Defaults are 100000.00 over 30 years at 5, starting now, with the yearly view on.
     */
    public void resetDefaults()
    {
        loanAmount = 100000.00;
        loanLength = 30;
        interestRate = 5;

        java.util.Calendar now = java.util.Calendar.getInstance();
        startDate = now.getTime();
        showByYear = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks must pass; a null Intent or any code other than 1 keeps the current values.
        if (resultCode == 1) {
            if (data != null) {
                loanAmount = data.getDoubleExtra("LoanAmount", 100000.00);
                loanLength = data.getDoubleExtra("LoanLength", 30);
                interestRate = data.getDoubleExtra("Interest", 5);
                java.util.Date now = java.util.Calendar.getInstance().getTime();
                // The extra is read as a long of epoch milliseconds and wrapped in a new Date; the
                // current time is used if it is absent.
                startDate = new java.util.Date(data.getLongExtra("StartDate", now.getTime()));
                showByYear = data.getBooleanExtra("ShowByYear", true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before the adapter is built so the static inputs hold defaults whenever this
        // activity is created.
        resetDefaults();

        tabLayout.addTab(tabLayout.newTab().setText("Input"));
        tabLayout.addTab(tabLayout.newTab().setText("Detail"));
        tabLayout.addTab(tabLayout.newTab().setText("Table"));
        tabLayout.addTab(tabLayout.newTab().setText("Chart"));

        MortgageTabAdapter tabAdapter = new MortgageTabAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
