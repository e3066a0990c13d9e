/*
 * Computes one trade's cost, proceeds, profit, capital-gains tax, net profit and return on
 * investment from six input fields, and writes them as labelled text into six result views.
 * onCreateView binds the fields and gives four buttons ProfitClickListener instances that carry
 * this fragment and an index. calculate is static and reads the fragment's public fields, so it
 * works only after onCreateView has bound them.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.stockprofitcalculator.stockaveragecalculator.R;

import java.text.NumberFormat;

/**
 * The profit of one trade, before and after capital-gains tax. ProfitClickListener reads these
 * fields directly.
 */
public class ProfitFragment extends BaseFragment {

    public EditText sharesField;
    public EditText purchasePriceField;
    public EditText buyCommissionField;
    public EditText sellingPriceField;
    public EditText sellCommissionField;
    public EditText taxRateField;
    public TextView purchaseTotalView;
    public TextView saleTotalView;
    public TextView profitView;
    public TextView taxView;
    public TextView netProfitView;
    public TextView returnOnInvestmentView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit_calculator, container, false);

        sharesField = view.findViewById(R.id.inputField1);
        purchasePriceField = view.findViewById(R.id.inputField2);
        buyCommissionField = view.findViewById(R.id.inputField3);
        sellingPriceField = view.findViewById(R.id.inputField4);
        sellCommissionField = view.findViewById(R.id.inputField5);
        taxRateField = view.findViewById(R.id.inputField6);
        purchaseTotalView = view.findViewById(R.id.resultView1);
        saleTotalView = view.findViewById(R.id.resultView2);
        profitView = view.findViewById(R.id.resultView3);
        taxView = view.findViewById(R.id.resultView4);
        netProfitView = view.findViewById(R.id.resultView5);
        returnOnInvestmentView = view.findViewById(R.id.resultView6);

        // The indices here must match the cases in ProfitClickListener.onClick.
        view.findViewById(R.id.btnWeb).setOnClickListener(new ProfitClickListener(this, 0));
        view.findViewById(R.id.btnReset).setOnClickListener(new ProfitClickListener(this, 1));
        view.findViewById(R.id.btnPennyStocks).setOnClickListener(new ProfitClickListener(this, 2));
        view.findViewById(R.id.btnCalculate).setOnClickListener(new ProfitClickListener(this, 3));

        return view;
    }

    /**
     * Needs a number for shares and both prices; otherwise the previous results stay on screen. An
     * empty commission or tax rate, or a lone ".", counts as 0.
     */
    public static void calculate(ProfitFragment fragment) {
        // Missing shares or a missing price returns before any view is touched.
        if (!isNumber(fragment.sharesField) || !isNumber(fragment.purchasePriceField) || !isNumber(fragment.sellingPriceField)) {
            return;
        }
        double shares = valueOf(fragment.sharesField);
        // Example: 100 shares at 10.00 plus a commission of 5 costs 1,005; selling them at 12.00
        // less a commission of 5 brings 1,195.
        double purchaseTotal = shares * valueOf(fragment.purchasePriceField) + valueOf(fragment.buyCommissionField);
        double saleTotal = shares * valueOf(fragment.sellingPriceField) - valueOf(fragment.sellCommissionField);
        double profit = saleTotal - purchaseTotal;
        // Tax is due on a gain only.
        double tax = profit > 0 ? profit * valueOf(fragment.taxRateField) / 100 : 0;
        double netProfit = profit - tax;

        // Uses the default locale's currency, so the symbol and the style of negative amounts
        // depend on the device; under a dollar locale −20 prints as -$20.00.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        fragment.purchaseTotalView.setText("Purchase Total: " + format.format(purchaseTotal));
        fragment.saleTotalView.setText("Sale Total: " + format.format(saleTotal));
        fragment.profitView.setText("Profit Before Tax: " + format.format(profit));
        fragment.taxView.setText("Capital Gains Tax: " + format.format(tax));
        fragment.netProfitView.setText("Net Profit: " + format.format(netProfit));
        // ROI is net profit over purchase total: 161.50 / 1,005 × 100 = 16.069, printed as 16.07
        // %. A purchase total of 0 does not throw, since double division gives NaN or infinity in
        // the text.
        fragment.returnOnInvestmentView.setText("Return on Investment: " + String.format("%.2f %%", netProfit / purchaseTotal * 100));
    }

    private static double valueOf(EditText field) {
        // Anything isNumber rejects, such as empty text, reads as 0. Only the optional fields rely
        // on this, because calculate has already checked the required ones.
        return isNumber(field) ? Double.parseDouble(field.getText().toString()) : 0;
    }
}
