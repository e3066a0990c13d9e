package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * index selects the action: 0 opens the web page, 1 resets, 2 opens the penny-stocks guide, any
 * other value runs ProfitFragment.calculate.
 */
public final class ProfitClickListener implements View.OnClickListener {
    public final int index;
    public final ProfitFragment fragment;

    public ProfitClickListener(final ProfitFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ProfitFragment obj = this.fragment;
        switch (this.index) {
            case 0:
                String url = "https://www.finance-tools.example/stock-profit-calculator.aspx";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                obj.startActivity(i);
                break;
            // All six inputs and all six result views are cleared, so no result remains beside
            // empty fields.
            case 1://reset
                obj.inputField1.setText("");
                obj.inputField2.setText("");
                obj.inputField3.setText("");
                obj.inputField4.setText("");
                obj.inputField5.setText("");
                obj.resultView5.setText("");
                obj.resultView6.setText("");
                obj.resultView1.setText("");
                obj.resultView2.setText("");
                obj.resultView4.setText("");
                obj.resultView3.setText("");
                obj.inputField6.setText("");
                break;
            case 2://pennystocks
                String urlPS = "https://www.market-guides.example/penny-stocks/ebooks/pennystocks.php?page=pennyaverage_App";
                Intent iPS = new Intent(Intent.ACTION_VIEW);
                iPS.setData(Uri.parse(urlPS));
                obj.startActivity(iPS);
                break;
            default:

                // The calculation is a static helper that takes the fragment as its argument.
                ProfitFragment.calculate(obj);
                break;
        }
    }
}
