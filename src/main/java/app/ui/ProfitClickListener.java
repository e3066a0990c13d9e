/*
 * One listener class is shared by the profit screen's buttons, and the index given at construction
 * picks the action. Indexes 0 and 2 open web pages through ACTION_VIEW, 1 empties every input and
 * result view of ProfitFragment, and any other index runs ProfitFragment.calculate on the
 * fragment. These are the fragment's public fields, so they must be bound before a click arrives.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ProfitClickListener implements View.OnClickListener {
    public final int index;
    public final ProfitFragment fragment;

    public ProfitClickListener(final ProfitFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                String url = "https://www.finance-tools.example/stock-profit-calculator.aspx";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                fragment.startActivity(i);
                break;
            case 1://reset
                // Reset covers all six inputs, the tax rate included, and all six result views.
                fragment.sharesField.setText("");
                fragment.purchasePriceField.setText("");
                fragment.buyCommissionField.setText("");
                fragment.sellingPriceField.setText("");
                fragment.sellCommissionField.setText("");
                fragment.netProfitView.setText("");
                fragment.returnOnInvestmentView.setText("");
                fragment.purchaseTotalView.setText("");
                fragment.saleTotalView.setText("");
                fragment.taxView.setText("");
                fragment.profitView.setText("");
                fragment.taxRateField.setText("");
                break;
            case 2://pennystocks
                String urlPS = "https://www.market-guides.example/penny-stocks/ebooks/pennystocks.php?page=pennyaverage_App";
                Intent iPS = new Intent(Intent.ACTION_VIEW);
                iPS.setData(Uri.parse(urlPS));
                fragment.startActivity(iPS);
                break;
            default:

                // The arithmetic lives in ProfitFragment; this branch only forwards its fragment.
                ProfitFragment.calculate(fragment);
                break;
        }
    }
}
