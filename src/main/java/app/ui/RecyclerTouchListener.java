/*
 * Turns a tap on a row of the navigation drawer's list into that row's menu action. Each touch
 * goes to a GestureDetector whose listener reports single taps. On a tap, the row's adapter
 * position selects a DrawerItem from the drawer's navItems, and its title picks settings, a rate
 * prompt, a share chooser, another activity or a color picker; the drawer then closes. The method
 * returns false in every case, so the list keeps handling its own touches and scrolling.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import colorpicker.ColorPickerDialog;
import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.FragmentDrawer;
import com.utilities.mortgagecalculator.activities.OtherAppActivity;
import com.utilities.mortgagecalculator.activities.SettingsActivity;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;
import dialogs.RateDialogListener;
import model.DrawerItem;

import compat.IndexedAction;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Its target must be a FragmentDrawer whose drawerListener is a
     * StockAverageCalculatorActivity, or the casts on a tap throw ClassCastException.
     */
    public final IndexedAction listener;
    public final GestureDetector gestureDetector;

    public RecyclerTouchListener(FragmentActivity activity, RecyclerView recyclerView, IndexedAction listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(activity, new GestureListener(recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        final View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // The child and listener checks come first, so only events over a row reach the detector;
        // the detector returns true on the finger-up of a tap because
        // GestureListener.onSingleTapUp returns true.
        if (child != null && this.listener != null && this.gestureDetector.onTouchEvent(event)) {
            final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
            int index = -1;
            if (childViewHolder != null) {
                index = childViewHolder.getAdapterPosition();
            }
            final FragmentDrawer drawer = (FragmentDrawer) this.listener.target;
            final StockAverageCalculatorActivity activity = (StockAverageCalculatorActivity) drawer.drawerListener;
            final String title = ((DrawerItem) drawer.navItems.get(index)).title;
            final String packageName = activity.getPackageName();
            // A String switch compares with equals, so titles must match these literals exactly,
            // case included; any other title runs no action but still closes the drawer.
            switch (title) {
                case "Settings":
                    // Request code 1 marks this launch in the result the activity receives.
                    activity.startActivityForResult(new Intent(activity, SettingsActivity.class), 1);
                    break;
                case "Rate App":
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Do you like this " + activity.getResources().getString(R.string.app_name) + " app?");
                    // Both buttons use RateDialogListener, told apart by index 0 for YES and 1 for
                    // NO.
                    builder.setPositiveButton("YES", new RateDialogListener(activity, 0));
                    builder.setNegativeButton("NO", new RateDialogListener(activity, 1));
                    builder.create().show();
                    break;
                case "Share App":
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The store address is built from getPackageName, so it follows this build's
                    // application id.
                    final String shareText = "Hey, check out this beautiful " + activity.getResources().getString(R.string.app_name) + " app for android. https://play.google.com/store/apps/details?id=" + packageName;
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Best " + activity.getResources().getString(R.string.app_name) + " App on Android");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                    break;
                case "More Apps...":
                    activity.startActivity(new Intent(activity, OtherAppActivity.class));
                    break;
                case "Themes":
                    ColorPickerDialog dialog = new ColorPickerDialog();
                    int[] availableColors = activity.getApplicationContext().getResources().getIntArray(R.array.colors_array);
                    // ColorSelectionListener saves bodyColor as a "#RRGGBB" string, and parseColor
                    // turns it back into the int the picker marks as current.
                    int selectedColor = Color.parseColor(activity.bodyColor);

                    final int size = availableColors.length;

                    Bundle bundle = new Bundle();
                    bundle.putInt("title_id", R.string.title_color_picker);
                    bundle.putInt("columns", 5);
                    bundle.putInt("size", size);
                    dialog.setArguments(bundle);

                    // != compares array references, not contents; on a change, the palette is also
                    // updated, but only when the dialog has already built one.
                    boolean colorsChanged = (dialog.colors != availableColors) || (dialog.selectedColor != selectedColor);
                    if (colorsChanged) {
                        dialog.colors = availableColors;
                        dialog.selectedColor = selectedColor;
                        if (dialog.palette != null) {
                            dialog.palette.setColorsWithDescriptions(availableColors, selectedColor, dialog.colorDescriptions);
                        }
                    }

                    // A chosen color goes to ColorSelectionListener, which saves it and repaints
                    // this activity.
                    dialog.listener = new ColorSelectionListener(activity);
                    dialog.show(activity.getFragmentManager(), "colorpicker");
                    break;
            }
            drawer.drawerLayout.closeDrawer(drawer.headerView);
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
