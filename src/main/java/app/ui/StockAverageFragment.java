/*
 * Fragment for the stock average screen. onCreateView inflates seven rows of shares and purchase
 * price inputs plus two result views, keeps them in public fields, and gives each button a
 * CalculatorClickListener whose index selects its action. That listener reads and writes these
 * fields directly, so they are valid only once the view has been created. Each view creation also
 * loads a banner ad into the layout's AdView, while back-key handling and the options menu come
 * from BaseFragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.stockprofitcalculator.stockaveragecalculator.R;

public class StockAverageFragment extends BaseFragment {

    /**
     * Filled by a calculation and emptied by reset, both in CalculatorClickListener.
     */
    public TextView totalSharesView;
    public TextView averagePriceView;
    /**
     * sharesBoughtN and purchasePriceN form purchase row N; the listener pairs them by number, so
     * each pair must come from the same row of the layout.
     */
    public EditText sharesBought1;
    public EditText sharesBought2;
    public EditText sharesBought3;
    public EditText sharesBought4;
    public EditText sharesBought5;
    public EditText sharesBought6;
    public EditText sharesBought7;
    public EditText purchasePrice1;
    public EditText purchasePrice2;
    public EditText purchasePrice3;
    public EditText purchasePrice4;
    public EditText purchasePrice5;
    public EditText purchasePrice6;
    public EditText purchasePrice7;
    public Button calculateButton;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_average_calculator, container, false);

        sharesBought1 = view.findViewById(R.id.shares_bought_1);
        sharesBought2 = view.findViewById(R.id.shares_bought_2);
        sharesBought3 = view.findViewById(R.id.shares_bought_3);
        sharesBought4 = view.findViewById(R.id.shares_bought_4);
        sharesBought5 = view.findViewById(R.id.shares_bought_5);
        sharesBought6 = view.findViewById(R.id.shares_bought_6);
        sharesBought7 = view.findViewById(R.id.shares_bought_7);
        purchasePrice1 = view.findViewById(R.id.purchase_price_1);
        purchasePrice2 = view.findViewById(R.id.purchase_price_2);
        purchasePrice3 = view.findViewById(R.id.purchase_price_3);
        purchasePrice4 = view.findViewById(R.id.purchase_price_4);
        purchasePrice5 = view.findViewById(R.id.purchase_price_5);
        purchasePrice6 = view.findViewById(R.id.purchase_price_6);
        purchasePrice7 = view.findViewById(R.id.purchase_price_7);
        totalSharesView = view.findViewById(R.id.total_shares);
        averagePriceView = view.findViewById(R.id.average_price);
        calculateButton = view.findViewById(R.id.btnCalculate);

        Button webButton = view.findViewById(R.id.btnWeb);
        // Indexes 0 to 3 select the listener's web page, other apps, reset and trading guide
        // cases.
        webButton.setOnClickListener(new CalculatorClickListener(this, 0));

        ImageButton imageButton = view.findViewById(R.id.btnOtherApp);
        imageButton.setOnClickListener(new CalculatorClickListener(this, 1));

        Button resetButton = view.findViewById(R.id.btnReset);
        resetButton.setOnClickListener(new CalculatorClickListener(this, 2));

        Button tradeGuideButton = view.findViewById(R.id.btnTradingGuide);
        tradeGuideButton.setOnClickListener(new CalculatorClickListener(this, 3));

        // Index 4 has no case of its own in CalculatorClickListener, so it reaches the default
        // branch that computes the average.
        calculateButton.setOnClickListener(new CalculatorClickListener(this, 4));

        final AdView adView = view.findViewById(R.id.adView);
        // A plain AdRequest with no extras; loadAd fetches the ad asynchronously, so the view
        // returns before any ad appears.
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return view;
    }

    /**
     * Calls BaseFragment.onResume, which installs BackKeyListener.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
