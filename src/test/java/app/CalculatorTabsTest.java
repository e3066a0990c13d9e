/*
 * Robolectric tests that drive the main screen's two calculator pages through their real views and
 * buttons, then check the formatted result text and the intents the buttons start. Each test
 * starts a fresh main activity. average() finds the page already attached, while profit() first
 * selects tab 1. Expected currency strings assume a dollar locale, since
 * NumberFormat.getCurrencyInstance formats with the default locale.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ProfitFragment;
import app.ui.StockAverageFragment;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.OtherAppActivity;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTabsTest {
    private StockAverageCalculatorActivity activity;

    @Before
    public void start() {
        activity = Screens.startMain();
    }

    /**
     * The average page is on the first tab, so it is found without selecting a tab; get() fails
     * the test if it is absent.
     */
    private StockAverageFragment average() {
        return (StockAverageFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StockAverageFragment).findFirst().get();
    }

    private ProfitFragment profit() {
        // Selects the second tab and settles, so the pager shows the profit page before it is
        // looked up.
        activity.tabLayout.getTabAt(1).select();
        Screens.settle(activity);
        return (ProfitFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfitFragment).findFirst().get();
    }

    private static void calculate(ProfitFragment page) {
        page.requireView().findViewById(R.id.btnCalculate).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next view
     * intent that was started.
     */
    private String startedUrl() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void averageOfCompleteRows() {
        StockAverageFragment page = average();
        page.sharesBought1.setText("10");
        page.purchasePrice1.setText("5");
        page.sharesBought4.setText("30");
        page.purchasePrice4.setText("7");
        // Rows 1 and 4 are complete: (10 × 5 + 30 × 7) / 40 = 260 / 40 = 6.50.
        page.calculateButton.performClick();

        // Share totals print as a double, hence 40.0.
        assertEquals("Total Shares: 40.0", page.totalSharesView.getText().toString());
        assertEquals("Average Price: $6.50", page.averagePriceView.getText().toString());
    }

    @Test
    public void averageSkipsARowWithAnEmptyFieldAndKeepsResultsWithoutACompleteRow() {
        StockAverageFragment page = average();
        page.sharesBought1.setText("10");
        page.purchasePrice1.setText("5");
        page.sharesBought2.setText("30");
        // Row 2 has shares but no price, so only row 1 counts: 10 shares at 5.
        page.calculateButton.performClick();
        assertEquals("Total Shares: 10.0", page.totalSharesView.getText().toString());
        assertEquals("Average Price: $5.00", page.averagePriceView.getText().toString());

        page.sharesBought1.setText("");
        // With row 1 cleared no row is complete, and the earlier results must stay.
        page.calculateButton.performClick();
        assertEquals("Total Shares: 10.0", page.totalSharesView.getText().toString());
        assertEquals("Average Price: $5.00", page.averagePriceView.getText().toString());
    }

    @Test
    public void aLonePointIsNoNumberInEitherCalculator() {
        StockAverageFragment average = average();
        average.sharesBought1.setText("10");
        average.purchasePrice1.setText("5");
        // A lone point in the shares field skips row 2, so the results come from row 1 alone.
        average.sharesBought2.setText(".");
        average.purchasePrice2.setText("7");
        average.calculateButton.performClick();
        assertEquals("Total Shares: 10.0", average.totalSharesView.getText().toString());
        assertEquals("Average Price: $5.00", average.averagePriceView.getText().toString());

        ProfitFragment profit = profit();
        profit.sharesField.setText("10");
        profit.purchasePriceField.setText("10");
        // A lone point in an optional field counts as 0: 10 × 12 − 10 × 10 = 20, and with no tax
        // rate the net profit is 20.
        profit.buyCommissionField.setText(".");
        profit.sellingPriceField.setText("12");
        calculate(profit);
        assertEquals("Net Profit: $20.00", profit.netProfitView.getText().toString());
        // A lone point in a required price makes calculate return early, so the result of the
        // previous run stays.
        profit.purchasePriceField.setText(".");
        profit.sellingPriceField.setText("20");
        calculate(profit);
        assertEquals("Net Profit: $20.00", profit.netProfitView.getText().toString());
    }

    @Test
    public void averageResetClearsInputsAndResults() {
        StockAverageFragment page = average();
        EditText[] inputs = {page.sharesBought1, page.sharesBought2, page.sharesBought3, page.sharesBought4,
                page.sharesBought5, page.sharesBought6, page.sharesBought7, page.purchasePrice1, page.purchasePrice2,
                page.purchasePrice3, page.purchasePrice4, page.purchasePrice5, page.purchasePrice6, page.purchasePrice7};
        // Fills all seven rows, so reset has every field and both results to clear.
        for (EditText input : inputs) {
            input.setText("3");
        }
        page.calculateButton.performClick();

        page.requireView().findViewById(R.id.btnReset).performClick();

        for (EditText input : inputs) {
            assertEquals("", input.getText().toString());
        }
        assertEquals("", page.totalSharesView.getText().toString());
        assertEquals("", page.averagePriceView.getText().toString());
    }

    @Test
    public void averageButtonsOpenPagesAndOtherApps() {
        StockAverageFragment page = average();
        // Each link button must start a view intent; startedUrl checks the action and returns the
        // address.
        page.requireView().findViewById(R.id.btnWeb).performClick();
        assertEquals("https://www.finance-tools.example/stock-average-calculator.aspx", startedUrl());
        page.requireView().findViewById(R.id.btnTradingGuide).performClick();
        assertEquals("https://www.trading-books.example/php/ebooks/candlestick.php?page=stockaverage_app", startedUrl());
        page.requireView().findViewById(R.id.btnOtherApp).performClick();
        assertEquals(OtherAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profitOfASale() {
        ProfitFragment page = profit();
        page.sharesField.setText("100");
        page.purchasePriceField.setText("10.00");
        page.buyCommissionField.setText("5");
        page.sellingPriceField.setText("12.00");
        page.sellCommissionField.setText("5");
        page.taxRateField.setText("15");
        // Purchase 100 × 10 + 5 = 1,005, sale 100 × 12 − 5 = 1,195, profit 190, tax 15 % of 190 =
        // 28.50, net 161.50, return 161.50 / 1,005 = 16.07 %.
        calculate(page);

        assertEquals("Purchase Total: $1,005.00", page.purchaseTotalView.getText().toString());
        assertEquals("Sale Total: $1,195.00", page.saleTotalView.getText().toString());
        assertEquals("Profit Before Tax: $190.00", page.profitView.getText().toString());
        assertEquals("Capital Gains Tax: $28.50", page.taxView.getText().toString());
        assertEquals("Net Profit: $161.50", page.netProfitView.getText().toString());
        assertEquals("Return on Investment: 16.07 %", page.returnOnInvestmentView.getText().toString());
    }

    @Test
    public void profitOfALossPaysNoTaxAndEmptyCommissionsCountAsZero() {
        ProfitFragment page = profit();
        page.sharesField.setText("10");
        page.purchasePriceField.setText("10");
        page.sellingPriceField.setText("8");
        page.taxRateField.setText("15");
        // No commissions are set, so cost is 100 and sale is 80. The loss of 20 pays no tax
        // despite the 15 % rate, and the return is −20 / 100 = −20.00 %.
        calculate(page);

        assertEquals("Profit Before Tax: -$20.00", page.profitView.getText().toString());
        assertEquals("Capital Gains Tax: $0.00", page.taxView.getText().toString());
        assertEquals("Net Profit: -$20.00", page.netProfitView.getText().toString());
        assertEquals("Return on Investment: -20.00 %", page.returnOnInvestmentView.getText().toString());
    }

    @Test
    public void profitWithoutAPriceKeepsTheResults() {
        ProfitFragment page = profit();
        page.sharesField.setText("10");
        page.purchasePriceField.setText("10");
        page.sellingPriceField.setText("12");
        calculate(page);
        page.purchasePriceField.setText("");
        page.sellingPriceField.setText("20");
        // The cleared purchase price stops the second run, so the sale total stays 120 instead of
        // 10 × 20 = 200.
        calculate(page);

        assertEquals("Sale Total: $120.00", page.saleTotalView.getText().toString());
        assertEquals("Net Profit: $20.00", page.netProfitView.getText().toString());
    }

    @Test
    public void profitResetClearsInputsAndResultsAndButtonsOpenPages() {
        ProfitFragment page = profit();
        EditText[] inputs = {page.sharesField, page.purchasePriceField, page.buyCommissionField, page.sellingPriceField, page.sellCommissionField, page.taxRateField};
        for (EditText input : inputs) {
            input.setText("2");
        }
        calculate(page);
        page.requireView().findViewById(R.id.btnReset).performClick();
        for (EditText input : inputs) {
            assertEquals("", input.getText().toString());
        }
        // Reset must empty all six result views too, not just the inputs.
        for (TextView result : new TextView[]{page.purchaseTotalView, page.saleTotalView, page.profitView, page.taxView, page.netProfitView, page.returnOnInvestmentView}) {
            assertEquals("", result.getText().toString());
        }

        page.requireView().findViewById(R.id.btnWeb).performClick();
        assertEquals("https://www.finance-tools.example/stock-profit-calculator.aspx", startedUrl());
        page.requireView().findViewById(R.id.btnPennyStocks).performClick();
        assertEquals("https://www.market-guides.example/penny-stocks/ebooks/pennystocks.php?page=pennyaverage_App", startedUrl());
    }

    @Test
    public void tabAndPagerFollowEachOther() {
        activity.tabLayout.getTabAt(1).select();
        // Selecting a tab must move the pager to the same page.
        assertEquals(1, activity.viewPager.getCurrentItem());

        // Moving the pager must in turn select the matching tab.
        activity.viewPager.setCurrentItem(0);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
    }
}
