/*
 * Keeps every advanced mortgage input and result in public static fields, so they outlive any one
 * instance and can be read without a reference to the activity. onCreate resets them all through
 * resetDefaults, then builds the Input, Detail, Table and Chart tabs on the inherited pager.
 * onActivityResult later overwrites only the loan amount, length, rate, start date and yearly-view
 * flag, and only when the result code is 1.
 */
package com.utilities.financialcalculators.mortgage;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.utilities.financialcalculators.activities.CustomActivity;

import java.util.ArrayList;

import shared.calculators.common.models.AmortizationRow;

public class AdvancedMortgageCalculatorActivity extends CustomActivity {

    /**
     * Unit strings such as rateUnit and downPaymentUnit hold "%" or "$" and say how the matching
     * number is meant.
     */
    public static double loanAmount;
    public static double loanLength;
    public static double interestRate;
    public static java.util.Date startDate;
    public static boolean showByYear;
    public static java.util.Date firstPaymentDate;
    public static java.util.Date endDate;
    public static double homePrice;
    public static java.util.Date reportDate;
    public static String rateUnit;
    public static String periodUnit;
    public static java.util.Date rateChangeDate;
    public static double extraPaymentYears;
    public static double pointsRate;
    public static String pointsRateUnit;
    public static double downPayment;
    public static String downPaymentUnit;
    public static double extraPayment;
    public static String extraPaymentUnit;
    public static double extraPaymentAmount;
    public static String paymentFrequency;

    /**
     * These extra cost inputs start at zero here and are zeroed again in resetDefaults.
     */
    public static double taxAmount = 0;
    public static double insuranceAmount = 0;
    public static double hoaAmount = 0;
    public static double pmiAmount = 0;


    public static double monthlyPayment;
    public static int paymentsPerYear;

    /**
     * Each reset replaces these lists with fresh empty ones, so rows from an earlier calculation
     * are dropped rather than appended to.
     */
    public static java.util.ArrayList<AmortizationRow> scheduleRows;
    public static java.util.ArrayList<AmortizationRow> summaryRows;
    public static java.util.ArrayList<AmortizationRow> chartPoints;

    public static java.util.ArrayList<AmortizationRow> extraPaymentRows;
    public static double savedInterest;
    public static double savedTime;
    public static double totalInterest;
    public static double totalPaid;
    public static String currencySymbol;

    /**
     * Restores the starting inputs and clears results; every date field gets the same instant
     * taken once from one Calendar, and totals and saved interest go back to 0.
     */
    public void resetDefaults()
    {
        loanAmount = 255000.00;
        loanLength = 30;
        interestRate = 5;

        java.util.Calendar now = java.util.Calendar.getInstance();
        startDate = now.getTime();
        firstPaymentDate = now.getTime();
        reportDate = now.getTime();
        endDate = now.getTime();
        rateChangeDate = now.getTime();
        showByYear = true;
        taxAmount = 0;
        hoaAmount = 0;
        insuranceAmount = 0;
        pmiAmount = 0;

        homePrice = 300000;
        extraPaymentYears = 15;
        rateUnit = "%";
        periodUnit = "year";
        pointsRate = 0.5;
        pointsRateUnit = "%";
        downPayment = 3000;
        downPaymentUnit = "$";
        extraPayment = 1500;
        extraPaymentUnit = "$";
        extraPaymentAmount = 0;
        paymentFrequency = "monthly";
        totalInterest = 0;
        totalPaid = 0;
        monthlyPayment = 0;
        savedInterest = 0;
        scheduleRows = new ArrayList<AmortizationRow>();
        summaryRows = new ArrayList<AmortizationRow>();
        chartPoints = new ArrayList<AmortizationRow>();
        extraPaymentRows = new ArrayList<AmortizationRow>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 1 is handled; RESULT_OK is -1, so a plain OK result leaves every field
        // unchanged.
        if (resultCode == 1) {
            if (data != null) {
                // A missing extra falls back to its default, e.g. no LoanAmount gives 100000.00,
                // not the 255000.00 set by resetDefaults.
                loanAmount = data.getDoubleExtra("LoanAmount", 100000.00);
                loanLength = data.getDoubleExtra("LoanLength", 30);
                interestRate = data.getDoubleExtra("Interest", 5);
                java.util.Date now = java.util.Calendar.getInstance().getTime();
                // StartDate travels as epoch milliseconds; without it the start becomes the moment
                // this result arrives.
                startDate = new java.util.Date(data.getLongExtra("StartDate", now.getTime()));
                showByYear = data.getBooleanExtra("ShowByYear", true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the tabs and adapter are set up, so any values left from an earlier instance
        // are overwritten with defaults first.
        resetDefaults();

        tabLayout.addTab(tabLayout.newTab().setText("Input"));
        tabLayout.addTab(tabLayout.newTab().setText("Detail"));
        tabLayout.addTab(tabLayout.newTab().setText("Table"));
        tabLayout.addTab(tabLayout.newTab().setText("Chart"));

        AdvancedMortgageTabAdapter tabAdapter = new AdvancedMortgageTabAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tabAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
