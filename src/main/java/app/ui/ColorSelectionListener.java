/*
 * Handles a color chosen in the picker: the color becomes the body color, and its
 * ColorUtils.scaleColor result at factor 0.7 becomes the top menu color. Both are saved as
 * "#RRGGBB" strings, and then the activity repaints.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import colorpicker.ColorPickerListener;
import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;
import common.ColorUtils;

public final class ColorSelectionListener implements ColorPickerListener {
    public final StockAverageCalculatorActivity activity;

    public ColorSelectionListener(StockAverageCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        // Masking with 0xffffff drops the alpha byte, so 0xFF3366CC becomes "#3366CC"; %06X pads
        // with leading zeros to six digits.
        String hexColor = String.format("#%06X", color & 0xffffff);
        this.activity.bodyColor = hexColor;

        this.activity.topMenuColor = String.format("#%06X", ColorUtils.scaleColor(hexColor, 0.7) & 0xffffff);

        SharedPreferences sharedPref = this.activity.getSharedPreferences(
                this.activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("com.utilities.mortgagecalculator.theme_color_top_menu", this.activity.topMenuColor);
        editor.putString("com.utilities.mortgagecalculator.theme_color_body", this.activity.bodyColor);

        // commit writes synchronously, before the repaint.
        editor.commit();

        this.activity.applyThemeColors();
    }
}
