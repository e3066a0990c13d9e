package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.utilities.mortgagecalculator.activities.OtherAppActivity;

import java.text.NumberFormat;

/**
 * One listener for every calculator button. index selects the action: 0 web page, 1 other apps, 2
 * reset, 3 trading guide, any other value calculates.
 */
public final class CalculatorClickListener implements View.OnClickListener {
    public final int index;
    public final StockAverageFragment calculator;

    public CalculatorClickListener(StockAverageFragment fragment, int index) {
        this.index = index;
        this.calculator = fragment;
    }

    @Override
    public final void onClick(View view) {
        StockAverageFragment obj = this.calculator;
        switch (this.index) {
            case 0:
                String url = "https://www.finance-tools.example/stock-average-calculator.aspx";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                obj.startActivity(i);
                break;
            case 1://other apps
                Intent i2 = new Intent(obj.requireActivity(), OtherAppActivity.class);
                obj.startActivity(i2);
                break;
            case 2://reset
                obj.sharesBought1.setText("");
                obj.sharesBought2.setText("");
                obj.sharesBought3.setText("");
                obj.sharesBought4.setText("");
                obj.sharesBought5.setText("");
                obj.sharesBought6.setText("");
                obj.sharesBought7.setText("");

                obj.purchasePrice1.setText("");
                obj.purchasePrice2.setText("");
                obj.purchasePrice3.setText("");
                obj.purchasePrice4.setText("");
                obj.purchasePrice5.setText("");
                obj.purchasePrice6.setText("");
                obj.purchasePrice7.setText("");

                // The result views are cleared together with the inputs so no old average remains
                // beside empty fields.
                obj.totalSharesView.setText("");
                obj.averagePriceView.setText("");

                break;
            case 3://trading guide
                String urlPS = "https://www.trading-books.example/php/ebooks/candlestick.php?page=stockaverage_app";
                Intent iPS = new Intent(Intent.ACTION_VIEW);
                iPS.setData(Uri.parse(urlPS));
                obj.startActivity(iPS);
                break;
            // Calculation branch, reached with index 4 from StockAverageFragment.
            default:
                // holds the shares of the last filled row
                double shares = 0;
                double price;

                double totalShares = 0;
                double totalPrice = 0;

                // A row counts only when both of its fields hold a number; an empty field or a lone
                // "." holds none.
                if (BaseFragment.isNumber(obj.sharesBought1) && BaseFragment.isNumber(obj.purchasePrice1)) {
                    shares = Double.parseDouble(obj.sharesBought1.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice1.getText().toString());
                    totalShares = totalShares + shares;
                    // Weighted sum, e.g. 10 shares at 5.00 plus 30 at 7.00 gives totalShares 40,
                    // totalPrice 260, average 6.50.
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(obj.sharesBought2) && BaseFragment.isNumber(obj.purchasePrice2)) {
                    shares = Double.parseDouble(obj.sharesBought2.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice2.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(obj.sharesBought3) && BaseFragment.isNumber(obj.purchasePrice3)) {
                    shares = Double.parseDouble(obj.sharesBought3.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice3.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(obj.sharesBought4) && BaseFragment.isNumber(obj.purchasePrice4)) {
                    shares = Double.parseDouble(obj.sharesBought4.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice4.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(obj.sharesBought5) && BaseFragment.isNumber(obj.purchasePrice5)) {
                    shares = Double.parseDouble(obj.sharesBought5.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice5.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(obj.sharesBought6) && BaseFragment.isNumber(obj.purchasePrice6)) {
                    shares = Double.parseDouble(obj.sharesBought6.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice6.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                if (BaseFragment.isNumber(obj.sharesBought7) && BaseFragment.isNumber(obj.purchasePrice7)) {
                    shares = Double.parseDouble(obj.sharesBought7.getText().toString());
                    price = Double.parseDouble(obj.purchasePrice7.getText().toString());
                    totalShares = totalShares + shares;
                    totalPrice = (totalPrice + (shares * price));
                }

                // With no complete row, or no shares in all, totalShares is 0 and the previous
                // results stay on screen.
                if (totalShares != 0) {
                    // The currency symbol and separators follow the device's default locale.
                    NumberFormat format = NumberFormat.getCurrencyInstance();
                    // totalShares is printed as a double, so 40 shares shows as "40.0".
                    obj.totalSharesView.setText("Total Shares: " + totalShares);
                    obj.averagePriceView.setText("Average Price: " + format.format(totalPrice / totalShares));
                }
                break;

        }
    }
}
