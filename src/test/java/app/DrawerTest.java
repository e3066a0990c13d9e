/*
 * Robolectric tests for the main screen's navigation drawer and the dialogs it opens: which rows
 * appear, what each row starts, the rate dialog and the theme picker. startWith stores the
 * like-app flag and the start count before the activity starts, because the drawer rows and the
 * rate dialog read them during start-up. It then opens the drawer.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TableRow;

import androidx.core.view.GravityCompat;

import colorpicker.ColorPickerDialog;

import com.utilities.financialcalculators.colorpicker.ColorSwatchView;
import com.utilities.mortgagecalculator.activities.FeedbackActivity;
import com.utilities.mortgagecalculator.activities.OtherAppActivity;
import com.utilities.mortgagecalculator.activities.SettingsActivity;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static StockAverageCalculatorActivity startWith(boolean likeApp, int usageCount) {
        // Written before startMain, so start-up sees these values.
        Screens.preferences().edit()
                .putBoolean("com.utilities.mortgagecalculator.like_app", likeApp)
                .putInt("com.utilities.mortgagecalculator.count_usage", usageCount)
                .commit();
        StockAverageCalculatorActivity activity = Screens.startMain();
        // false opens the drawer without animation.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        Screens.settle(activity);
        return activity;
    }

    @Test
    public void rateAppIsListedOnlyForAUserWhoLikesTheAppAfterThreeStarts() {
        // Rate App appears only when like_app is true and the count is at least 3, the same rule
        // showRateDialog applies.
        assertTrue(Screens.drawerRows(startWith(true, 3)).contains("Rate App"));
        assertFalse(Screens.drawerRows(startWith(true, 2)).contains("Rate App"));
        assertFalse(Screens.drawerRows(startWith(false, 5)).contains("Rate App"));
    }

    @Test
    public void settingsOpensForAResultAndTheDrawerCloses() {
        StockAverageCalculatorActivity activity = startWith(true, 0);
        Screens.tapDrawerRow(activity, "Settings");
        Screens.settle(activity);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        // Settings is started for a result with request code 1, and the drawer must close after
        // the tap.
        assertEquals(1, started.requestCode);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void moreAppsOpensOtherApps() {
        StockAverageCalculatorActivity activity = startWith(true, 0);
        Screens.tapDrawerRow(activity, "More Apps...");
        assertEquals(OtherAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareAppOffersTheAppsNameAndStoreLink() {
        StockAverageCalculatorActivity activity = startWith(true, 0);
        Screens.tapDrawerRow(activity, "Share App");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hey, check out this beautiful Stock Calculator app for android. "
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogAtStartShowsOnceAndNoStopsAskingAndOpensFeedback() {
        StockAverageCalculatorActivity activity = startWith(true, 3);
        // Start and resume both ask for the dialog, but only one may be shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you like this Stock Calculator app?", shadowOf(dialog).getMessage().toString());

        // NO must store like_app as false and open the feedback screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle(activity);

        assertFalse(Screens.preferences().getBoolean("com.utilities.mortgagecalculator.like_app", true));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAppRowAsksAndYesOpensTheStorePage() {
        StockAverageCalculatorActivity activity = startWith(true, 3);
        // The start-up dialog is dismissed first. While it shows for this activity, showRateDialog
        // would not open a second one for the row.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tapDrawerRow(activity, "Rate App");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you like this Stock Calculator app?", shadowOf(dialog).getMessage().toString());
        // YES must open the app's store page as a view intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(activity);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void themesPickerSavesThePickedColourAndRepaints() {
        StockAverageCalculatorActivity activity = startWith(true, 0);
        Screens.tapDrawerRow(activity, "Themes");
        Screens.settle(activity);

        ColorPickerDialog picker = (ColorPickerDialog) activity.getFragmentManager().findFragmentByTag("colorpicker");
        List<ColorSwatchView> swatches = new ArrayList<>();
        for (int r = 0; r < picker.palette.getChildCount(); r++) {
            TableRow row = (TableRow) picker.palette.getChildAt(r);
            // The palette lays out 15 swatches in rows of 5, so there are three rows.
            assertEquals(5, row.getChildCount());
            for (int c = 0; c < row.getChildCount(); c++) {
                swatches.add((ColorSwatchView) row.getChildAt(c));
            }
        }
        assertEquals(15, swatches.size());
        // The current theme colour starts out selected, which its content description marks.
        assertTrue(swatches.stream().anyMatch(s -> s.color == 0xFF1976D2 && s.getContentDescription().toString().endsWith("selected")));

        ColorSwatchView green = swatches.stream().filter(s -> s.color == 0xFF388E3C).findFirst().get();
        green.performClick();
        Screens.settle(activity);

        assertEquals("#388E3C", Screens.preferences().getString("com.utilities.mortgagecalculator.theme_color_body", null));
        // The expected top-menu value has each channel of the picked colour times 0.7, rounded
        // down: 0x38 = 56, and 56 × 0.7 = 39.2, giving 0x27.
        assertEquals("#27632A", Screens.preferences().getString("com.utilities.mortgagecalculator.theme_color_top_menu", null));
        // The toolbar is repainted with the top-menu colour.
        assertEquals(0xFF27632A, ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        // Picking a swatch dismisses the picker, so its tag no longer finds a fragment.
        assertNull(activity.getFragmentManager().findFragmentByTag("colorpicker"));
    }
}
