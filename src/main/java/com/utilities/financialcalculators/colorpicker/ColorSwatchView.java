/*
 * Draws one colour as a filled oval background and, when clicked, reports that colour to a
 * listener; the view serves as its own click listener.
 */
package com.utilities.financialcalculators.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * A round swatch filled with its colour; a checked swatch has a dark ring. A click hands the
 * colour to the listener.
 */
public class ColorSwatchView extends View implements View.OnClickListener {
    public final int color;
    public final ColorSwatchListener listener;

    public ColorSwatchView(Context context, int color, boolean checked, ColorSwatchListener listener) {
        super(context);
        this.color = color;
        this.listener = listener;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        if (checked) {
            // The ring is 4 dp wide, converted to pixels: at density 2.0 that is 8 px.
            swatch.setStroke(Math.round(4 * getResources().getDisplayMetrics().density), Color.DKGRAY);
        }
        setBackground(swatch);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null listener makes clicks do nothing.
        if (this.listener != null) {
            this.listener.onColorSelected(this.color);
        }
    }

    public interface ColorSwatchListener {
        void onColorSelected(int color);
    }
}
