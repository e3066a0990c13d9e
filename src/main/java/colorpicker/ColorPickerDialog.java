/*
 * Shows a palette of colour swatches in an AlertDialog, passes the tapped colour to listener, and
 * then dismisses itself. The caller fills colors, selectedColor, colorDescriptions and listener
 * and sets the arguments before the dialog is created. onCreateDialog reads all of them once, so
 * later changes to the fields do not reach an open dialog.
 */
package colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.financialcalculators.colorpicker.ColorPickerPalette;
import com.utilities.financialcalculators.colorpicker.ColorSwatchView;

/**
 * A dialog of colour swatches; the arguments give title_id, columns and size. A tapped swatch is
 * handed to listener and closes the dialog.
 */
public class ColorPickerDialog extends DialogFragment implements ColorSwatchView.ColorSwatchListener {
    public int[] colors;
    public int selectedColor;
    public String[] colorDescriptions;
    public ColorPickerPalette palette;
    public ColorPickerListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must not be null: the size, columns and title_id lookups below would throw.
        Bundle arguments = getArguments();
        View view = getActivity().getLayoutInflater().inflate(R.layout.color_picker_dialog, null);
        this.palette = view.findViewById(R.id.color_picker);
        // This dialog becomes the swatch listener, so swatch taps reach onColorSelected.
        this.palette.configure(arguments.getInt("size"), arguments.getInt("columns"), this);
        this.palette.setColorsWithDescriptions(this.colors, this.selectedColor, this.colorDescriptions);
        return new AlertDialog.Builder(getActivity())
                .setTitle(arguments.getInt("title_id"))
                .setView(view)
                .create();
    }

    @Override
    public void onColorSelected(int color) {
        if (this.listener != null) {
            this.listener.onColorSelected(color);
        }
        // Dismisses even without a listener, so a tap always closes the dialog.
        dismiss();
    }
}
