/*
 * Robolectric tests of the screens that each host one fragment in a shared container. Each test
 * starts a screen, finds the fragment shown in that container and checks its type. Further tests
 * cover the Settings link to the libraries screen, the toolbar theme and up action, and that
 * recreation does not stack a second fragment.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.ui.FeedbackFragment;
import app.ui.OpenSourceLibrariesFragment;
import app.ui.SettingsFragment;
import app.ui.SingleFragmentActivity;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.FeedbackActivity;
import com.utilities.mortgagecalculator.activities.OpenSourceLibrariesActivity;
import com.utilities.mortgagecalculator.activities.OtherAppActivity;
import com.utilities.mortgagecalculator.activities.SettingsActivity;

import common.OtherAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SingleFragmentScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so the screen is resumed before
     * a test looks at it.
     */
    private static <T extends SingleFragmentActivity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Returns the fragment in R.id.fragmentContainer, or null when none was added, which the
     * instanceof checks then count as a failure.
     */
    private static Fragment shown(SingleFragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void settingsOpensTheOpenSourceLibraries() {
        SettingsActivity activity = start(SettingsActivity.class);
        assertTrue(shown(activity) instanceof SettingsFragment);

        activity.findViewById(R.id.txtOpenSourceLibraries).performClick();

        // Robolectric records the started intent instead of launching it, so the test reads the
        // target class from that record.
        assertEquals(OpenSourceLibrariesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openSourceLibrariesShowsItsList() {
        assertTrue(shown(start(OpenSourceLibrariesActivity.class)) instanceof OpenSourceLibrariesFragment);
    }

    @Test
    public void feedbackShowsItsScreen() {
        FeedbackActivity activity = start(FeedbackActivity.class);
        assertTrue(shown(activity) instanceof FeedbackFragment);
        assertTrue(shown(activity).requireView().isShown());
    }

    @Test
    public void otherAppsShowsItsScreen() {
        assertTrue(shown(start(OtherAppActivity.class)) instanceof OtherAppFragment);
    }

    @Test
    public void toolbarTakesTheSavedTopMenuColourAndUpFinishes() {
        Screens.preferences().edit().putString("com.utilities.mortgagecalculator.theme_color_top_menu", "#336699").commit();
        SettingsActivity activity = start(SettingsActivity.class);

        assertEquals(0xFF336699, ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        assertEquals(0xFF19334C, activity.getWindow().getStatusBarColor());
        // Unlike on the main screen, this toolbar stays visible as the action bar. The status bar
        // takes the same half shade of #336699.
        assertTrue(activity.getSupportActionBar().isShowing());

        // RoboMenuItem fakes a tap on the up arrow, whose id is android.R.id.home, and the screen
        // answers by finishing.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(up);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsOneFragment() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        // recreate() destroys the activity and rebuilds it from saved state. A count of one
        // afterwards shows the rebuilt screen adds no second fragment beside the restored one.
        controller.recreate();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertTrue(shown(controller.get()) instanceof FeedbackFragment);
    }
}
