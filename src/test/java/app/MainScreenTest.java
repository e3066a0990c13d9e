/*
 * Robolectric tests of the main calculator screen that start it through the shared Screens
 * helpers. They check what it shows, how its theme follows the saved colours, how the toolbar's
 * navigation icon and the drawer move together, and how back presses and the back key act. Each
 * test starts its own activity and calls settle wherever a drawer slide or posted work must finish
 * before asserting.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startShowsTabsDrawerAndThemeAndCountsTheStart() {
        // commit() writes synchronously, so the usage count of 1 and both theme colours are stored
        // before the activity reads them at start.
        Screens.preferences().edit()
                .putInt("com.utilities.mortgagecalculator.count_usage", 1)
                .putString("com.utilities.mortgagecalculator.theme_color_body", "#C08040")
                .putString("com.utilities.mortgagecalculator.theme_color_top_menu", "#336699")
                .commit();

        StockAverageCalculatorActivity activity = Screens.startMain();

        // the toolbar is the action bar, hidden as the screen asks
        assertSame(activity.toolbar, activity.findViewById(R.id.toolbar));
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("Average Calculator", activity.tabLayout.getTabAt(0).getText());
        assertEquals("Profit Calculator", activity.tabLayout.getTabAt(1).getText());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("Settings", "Share App", "More Apps...", "Themes"), Screens.drawerRows(activity));
        // One start raises the saved usage count from 1 to 2, so each start adds exactly one.
        assertEquals(2, Screens.preferences().getInt("com.utilities.mortgagecalculator.count_usage", 0));

        // theme: top-menu colour on toolbar and tabs, status bar its half shade, body gradient of
        // the body colour brightened by 1.4 (red clamped at 255) and 1.1
        assertEquals(0xFF336699, ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        assertEquals(0xFF336699, ((ColorDrawable) activity.tabLayout.getBackground()).getColor());
        // Half shade of the top-menu colour, channel by channel: 0x33/2 = 0x19, 0x66/2 = 0x33,
        // 0x99/2 = 0x4C.
        assertEquals(0xFF19334C, activity.getWindow().getStatusBarColor());
        int[] body = ((GradientDrawable) activity.drawerLayout.getBackground()).getColors();
        // Traced from #C08040: times 1.4 gives 268.8, 179.2 and 89.6, so red clamps to 0xFF and
        // the others drop their fractions to 0xB3 and 0x59. Times 1.1 gives 211.2, 140.8 and 70.4,
        // that is 0xD3, 0x8C and 0x46. The unchanged body colour comes first.
        assertEquals(Arrays.toString(new int[]{0xFFC08040, 0xFFFFB359, 0xFFD38C46}), Arrays.toString(body));
        assertTrue(activity.fragmentDrawer.headerContainer.getBackground() instanceof GradientDrawable);
    }

    @Test
    public void navigationIconTogglesTheDrawerAndSlidingMovesArrowAndToolbarAlpha() {
        StockAverageCalculatorActivity activity = Screens.startMain();
        // Settling before reading the toggle lets posted start-up work finish first.
        Screens.settle(activity);
        DrawerArrowDrawable arrow = activity.fragmentDrawer.drawerToggle.arrowDrawable;
        assertSame(arrow, activity.toolbar.getNavigationIcon());

        // Opening ends with the arrow fully turned (progress 1), the toolbar at half alpha and the
        // button described as the close action. Closing below returns progress and alpha to 0 and
        // 1.
        clickNavigation(activity);
        Screens.settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(1f, arrow.getProgress(), 0f);
        assertEquals(0.5f, activity.toolbar.getAlpha(), 0.001f);
        assertEquals(activity.getString(R.string.drawer_close), activity.toolbar.getNavigationContentDescription());

        clickNavigation(activity);
        Screens.settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(0f, arrow.getProgress(), 0f);
        assertEquals(1f, activity.toolbar.getAlpha(), 0.001f);
    }

    /**
     * Finds the navigation button as the toolbar child whose content description matches the
     * toolbar's navigation description. If no child matches, the test fails.
     */
    private static void clickNavigation(StockAverageCalculatorActivity activity) {
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            View child = activity.toolbar.getChildAt(i);
            if (activity.toolbar.getNavigationContentDescription().equals(child.getContentDescription())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        StockAverageCalculatorActivity activity = Screens.startMain();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);

        // With the drawer open, the first back press only closes it and the activity keeps
        // running. The second press, with nothing left to close, finishes it.
        activity.onBackPressed();
        Screens.settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyReleaseInACalculatorTabMovesTheTaskToBack() {
        StockAverageCalculatorActivity activity = Screens.startMain();

        // The press alone does nothing; only the release of the back key moves the task to the
        // back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
