/*
 * One listener class serves every button of the stock average screen, and the index given at
 * construction chooses the action. Indexes 0 and 3 open web pages through ACTION_VIEW, 1 starts
 * OtherAppActivity, 2 empties all fourteen inputs and both result views, and any other index
 * computes the weighted average price. Inputs and outputs are the fragment's public view fields,
 * so onCreateView must have bound them before a click arrives, and nothing is stored between
 * clicks.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.utilities.mortgagecalculator.activities.OtherAppActivity;

import java.text.NumberFormat;

public final class CalculatorClickListener implements View.OnClickListener {
    /**
     * Set once by the fragment, which passes 0 to 4; 4 has no case of its own and falls to the
     * default calculation.
     */
    public final int index;
    public final StockAverageFragment calculator;

    public CalculatorClickListener(StockAverageFragment fragment, int index) {
        this.index = index;
        this.calculator = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                String url = "https://www.finance-tools.example/stock-average-calculator.aspx";
                // ACTION_VIEW on an https Uri lets the system choose a browser to show the page.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                calculator.startActivity(i);
                break;
            case 1://other apps
                // The explicit intent is built from the fragment's activity, so the fragment has
                // to be attached when the click arrives.
                Intent i2 = new Intent(calculator.requireActivity(), OtherAppActivity.class);
                calculator.startActivity(i2);
                break;
            case 2://reset
                // Every row is cleared so the next calculation starts from blank inputs rather
                // than the previous numbers.
                calculator.sharesBought1.setText("");
                calculator.sharesBought2.setText("");
                calculator.sharesBought3.setText("");
                calculator.sharesBought4.setText("");
                calculator.sharesBought5.setText("");
                calculator.sharesBought6.setText("");
                calculator.sharesBought7.setText("");

                calculator.purchasePrice1.setText("");
                calculator.purchasePrice2.setText("");
                calculator.purchasePrice3.setText("");
                calculator.purchasePrice4.setText("");
                calculator.purchasePrice5.setText("");
                calculator.purchasePrice6.setText("");
                calculator.purchasePrice7.setText("");

                // Clearing the results matters because a later calculation with no complete row
                // leaves them untouched.
                calculator.totalSharesView.setText("");
                calculator.averagePriceView.setText("");

                break;
            case 3://trading guide
                String urlPS = "https://www.trading-books.example/php/ebooks/candlestick.php?page=stockaverage_app";
                Intent iPS = new Intent(Intent.ACTION_VIEW);
                iPS.setData(Uri.parse(urlPS));
                calculator.startActivity(iPS);
                break;
            default:
                // holds the shares of the last filled row
                double shares = 0;
                double price;

                // Running sums: totalShares adds the shares of each complete row, and totalPrice
                // adds that row's cost, shares times price.
                double totalShares = 0;
                double totalPrice = 0;

                // A row counts only when both of its fields hold a number; an empty field or a lone
                // "." holds none.
                if (BaseFragment.isNumber(calculator.sharesBought1) && BaseFragment.isNumber(calculator.purchasePrice1)) {
                    // isNumber has just parsed this same text, so these parses cannot throw.
                    shares = Double.parseDouble(calculator.sharesBought1.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice1.getText().toString());
                    totalShares = totalShares + shares;
                    // Example: a row 1 of 10 shares at 5 makes totalShares 10 and totalPrice 50; a
                    // row 2 of 30 at 7 brings them to 40 and 260.
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(calculator.sharesBought2) && BaseFragment.isNumber(calculator.purchasePrice2)) {
                    shares = Double.parseDouble(calculator.sharesBought2.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice2.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(calculator.sharesBought3) && BaseFragment.isNumber(calculator.purchasePrice3)) {
                    shares = Double.parseDouble(calculator.sharesBought3.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice3.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(calculator.sharesBought4) && BaseFragment.isNumber(calculator.purchasePrice4)) {
                    shares = Double.parseDouble(calculator.sharesBought4.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice4.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(calculator.sharesBought5) && BaseFragment.isNumber(calculator.purchasePrice5)) {
                    shares = Double.parseDouble(calculator.sharesBought5.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice5.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(calculator.sharesBought6) && BaseFragment.isNumber(calculator.purchasePrice6)) {
                    shares = Double.parseDouble(calculator.sharesBought6.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice6.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                // Rows 1 to 7 all run the same step, so each price counts in proportion to its
                // share count.
                if (BaseFragment.isNumber(calculator.sharesBought7) && BaseFragment.isNumber(calculator.purchasePrice7)) {
                    shares = Double.parseDouble(calculator.sharesBought7.getText().toString());
                    price = Double.parseDouble(calculator.purchasePrice7.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                // With no complete row, or no shares in all, totalShares is 0 and the previous
                // results stay on screen.
                if (totalShares != 0) {
                    // Worked on the example: 260 / 40 = 6.5, formatted as currency for the
                    // device's default locale, such as $6.50 under a US locale.
                    NumberFormat format = NumberFormat.getCurrencyInstance();
                    // totalShares is a double, so concatenation prints a decimal part, as in
                    // "Total Shares: 40.0".
                    calculator.totalSharesView.setText("Total Shares: " + totalShares);
                    calculator.averagePriceView.setText("Average Price: " + format.format(totalPrice / totalShares));
                }
                break;

        }
    }
}
