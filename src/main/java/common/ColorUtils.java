package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.stockprofitcalculator.stockaveragecalculator.R;

import dialogs.RateDialogListener;

public final class ColorUtils {
    /**
     * The rate dialog on screen, so that start and resume do not stack a second one.
     */
    private static AlertDialog rateDialog;

    private ColorUtils() {
    }

    /**
     * Multiplies each of R, G and B of a "#RRGGBB" colour by factor, clamped to 0..255, and
     * returns the opaque result.
     */
    public static int scaleColor(String color, double factor) {
        int value = Color.parseColor(color);
        return Color.rgb(scale(Color.red(value), factor), scale(Color.green(value), factor), scale(Color.blue(value), factor));
    }

    private static int scale(int component, double factor) {
        return (int) Math.min(255, Math.max(0, component * factor));
    }

    /**
     * Asks whether the user likes the app, under the drawer's rule for its Rate App item: the
     * user has not said no and has started the app at least 3 times.
     */
    public static void showRateDialog(Activity activity) {
        SharedPreferences ratings = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        boolean likeApp = ratings.getBoolean("com.utilities.mortgagecalculator.like_app", true);
        int usageCount = ratings.getInt("com.utilities.mortgagecalculator.count_usage", 0);
        boolean showing = rateDialog != null && rateDialog.isShowing() && rateDialog.getOwnerActivity() == activity;
        if (!likeApp || usageCount < 3 || showing) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you like this " + activity.getResources().getString(R.string.app_name) + " app?");
        builder.setPositiveButton("YES", new RateDialogListener(activity, 0));
        builder.setNegativeButton("NO", new RateDialogListener(activity, 1));
        rateDialog = builder.create();
        rateDialog.setOwnerActivity(activity);
        rateDialog.show();
    }
}
