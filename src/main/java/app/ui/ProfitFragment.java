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
 * Inputs: 1 shares, 2 purchase price, 3 buy commission, 4 selling price, 5 sell commission, 6
 * capital-gains tax %. ProfitClickListener reads these fields directly.
 */
public class ProfitFragment extends BaseFragment {

    public EditText inputField1;
    public EditText inputField2;
    public EditText inputField3;
    public EditText inputField4;
    public EditText inputField5;
    public EditText inputField6;
    public TextView resultView1;
    public TextView resultView2;
    public TextView resultView3;
    public TextView resultView4;
    public TextView resultView5;
    public TextView resultView6;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit_calculator, container, false);

        inputField1 = view.findViewById(R.id.inputField1);
        inputField2 = view.findViewById(R.id.inputField2);
        inputField3 = view.findViewById(R.id.inputField3);
        inputField4 = view.findViewById(R.id.inputField4);
        inputField5 = view.findViewById(R.id.inputField5);
        inputField6 = view.findViewById(R.id.inputField6);
        resultView1 = view.findViewById(R.id.resultView1);
        resultView2 = view.findViewById(R.id.resultView2);
        resultView3 = view.findViewById(R.id.resultView3);
        resultView4 = view.findViewById(R.id.resultView4);
        resultView5 = view.findViewById(R.id.resultView5);
        resultView6 = view.findViewById(R.id.resultView6);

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
    public static void calculate(ProfitFragment obj) {
        if (!isNumber(obj.inputField1) || !isNumber(obj.inputField2) || !isNumber(obj.inputField4)) {
            return;
        }
        double shares = valueOf(obj.inputField1);
        double purchaseTotal = shares * valueOf(obj.inputField2) + valueOf(obj.inputField3);
        double saleTotal = shares * valueOf(obj.inputField4) - valueOf(obj.inputField5);
        double profit = saleTotal - purchaseTotal;
        // Tax is due on a gain only.
        double tax = profit > 0 ? profit * valueOf(obj.inputField6) / 100 : 0;
        double netProfit = profit - tax;

        NumberFormat format = NumberFormat.getCurrencyInstance();
        obj.resultView1.setText("Purchase Total: " + format.format(purchaseTotal));
        obj.resultView2.setText("Sale Total: " + format.format(saleTotal));
        obj.resultView3.setText("Profit Before Tax: " + format.format(profit));
        obj.resultView4.setText("Capital Gains Tax: " + format.format(tax));
        obj.resultView5.setText("Net Profit: " + format.format(netProfit));
        obj.resultView6.setText("Return on Investment: " + String.format("%.2f %%", netProfit / purchaseTotal * 100));
    }

    private static double valueOf(EditText field) {
        return isNumber(field) ? Double.parseDouble(field.getText().toString()) : 0;
    }
}
