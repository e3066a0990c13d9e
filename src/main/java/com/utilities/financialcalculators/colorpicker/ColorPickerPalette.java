/*
 * Lays out color swatches as a grid of TableRows for picking a color. configure must run first,
 * because it sets the column count, the swatch size and margin, the listener given to each swatch
 * and the two description formats. setColors or setColorsWithDescriptions then clears the grid and
 * rebuilds it row by row. Rows snake, and the last row is padded with empty placeholders so every
 * row has columnCount cells.
 */
package com.utilities.financialcalculators.colorpicker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.stockprofitcalculator.stockaveragecalculator.R;

public class ColorPickerPalette extends TableLayout {

    /**
     * Cells per row, set in configure. setColorsWithDescriptions closes a row each time its column
     * counter reaches this value.
     */
    private int columnCount;
    private int swatchSize;
    private int swatchMargin;

    /**
     * Passed to each swatch when it is created, so a listener assigned later reaches only swatches
     * built after that.
     */
    public ColorSwatchView.ColorSwatchListener listener;

    /**
     * Read in configure. Each format gets the swatch's 1-based position number as its one
     * argument, and the selected format is used for the chosen color.
     */
    private String selectedDescriptionFormat;
    private String descriptionFormat;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Odd rows are filled right to left
    private static void addSwatchToRow(TableRow row, View swatch, int rowNumber) {
        // Row 0 appends, so colors a, b, c read a b c; row 1 inserts each one at index 0, so d, e,
        // f read f e d.
        if (rowNumber % 2 == 0) {
            row.addView(swatch);
        }
        else {
            row.addView(swatch, 0);
        }
    }

    private ImageView createPlaceholderSwatch()
    {
        ImageView view = new ImageView(getContext());

        TableRow.LayoutParams params = new TableRow.LayoutParams(swatchSize, swatchSize);

        params.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);

        view.setLayoutParams(params);

        return view;
    }

    private ColorSwatchView createSwatch(int colorValue, int selectedValue)
    {
        // Plain int equality, so every swatch whose color equals selectedColor is marked selected,
        // duplicates included.
        boolean isSelected = colorValue == selectedValue;

        ColorSwatchView view = new ColorSwatchView(getContext(), colorValue, isSelected, listener);

        TableRow.LayoutParams params = new TableRow.LayoutParams(swatchSize, swatchSize);

        params.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);

        view.setLayoutParams(params);

        return view;
    }

    private TableRow createRow()
    {
        TableRow newRow = new TableRow(getContext());

        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        newRow.setLayoutParams(params);

        return newRow;
    }

    private void setSwatchContentDescription(int rowNumber, int colorIndex, int columnNumber, boolean isChecked, View newView, String[] colorDescriptions)
    {
        String contentDescription;

        // An entry in colorDescriptions wins. Colors past the array's end, or every color when the
        // array is null, get a numbered description instead.
        if (colorDescriptions != null && colorDescriptions.length > colorIndex) {
            contentDescription = colorDescriptions[colorIndex];
        } else {
            int index;
            // The number is the swatch's reading position, left to right across rows. With 4
            // columns, row 0 column 0 gets 0 + 1 = 1. In row 1 the first color added (column 0)
            // ends up rightmost and gets 2 * 4 - 0 = 8, while column 3 sits leftmost and gets 5.
            if (rowNumber % 2 == 0) {
                index = colorIndex + 1;
            } else {
                // Odd rows run right to left, so count back from the row's end
                index = (rowNumber + 1) * columnCount - columnNumber;
            }

            if (isChecked) {
                contentDescription = String.format(selectedDescriptionFormat, index);
            } else {
                contentDescription = String.format(descriptionFormat, index);
            }
        }

        newView.setContentDescription(contentDescription);
    }

    public void setColors(int[] colors, int selectedColor)
    {
        setColorsWithDescriptions(colors, selectedColor, null);
    }

    public void setColorsWithDescriptions(int[] colors, int selectedColor, String[] colorDescriptions)
    {
        // A null array returns early and leaves the current swatches in place.
        if (colors == null) {
            return;
        }

        this.removeAllViews();

        TableRow newRow = createRow();

        int rowIndex = 0;
        int columnIndex = 0;
        int colorIndex = 0;

        for (int colorValue : colors) {
            ColorSwatchView newView = createSwatch(colorValue, selectedColor);

            setSwatchContentDescription(rowIndex, colorIndex, columnIndex, colorValue == selectedColor, newView, colorDescriptions);

            addSwatchToRow(newRow, newView, rowIndex);

            colorIndex++;

            columnIndex++;

            if (columnIndex == columnCount) {
                addView(newRow);

                newRow = createRow();

                rowIndex++;

                columnIndex = 0;
            }
        }

        // Pads a partial last row. With 10 colors and 4 columns the rows hold 4, 4 and 2 colors,
        // so two placeholders fill row 2, and because that row is even they go on its right.
        if (columnIndex > 0) {
            while (columnIndex != columnCount) {
                ImageView placeholder = createPlaceholderSwatch();

                addSwatchToRow(newRow, placeholder, rowIndex);

                columnIndex++;
            }

            addView(newRow);
        }
    }

    public void configure(int size, int columns, ColorSwatchView.ColorSwatchListener listener)
    {
        this.columnCount = columns;

        Resources resources = this.getResources();

        int swatchMarginResourceID;

        // A size of 1 picks the large swatch size and margin; any other value picks the small
        // ones.
        if (size == 1) {
            this.swatchSize = resources.getDimensionPixelSize(R.dimen.color_swatch_large);

            swatchMarginResourceID = R.dimen.color_swatch_margins_large;
        } else {
            this.swatchSize = resources.getDimensionPixelSize(R.dimen.color_swatch_small);

            swatchMarginResourceID = R.dimen.color_swatch_margins_small;
        }

        this.swatchMargin = resources.getDimensionPixelSize(swatchMarginResourceID);

        this.listener = listener;

        this.descriptionFormat = resources.getString(R.string.color_swatch_description);

        this.selectedDescriptionFormat = resources.getString(R.string.color_swatch_description_selected);
    }
}
