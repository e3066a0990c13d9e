package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the tests: the app's preferences, starting the main screen, its drawer rows. */
final class Screens {
    private Screens() {
    }

    static SharedPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    static StockAverageCalculatorActivity startMain() {
        return Robolectric.buildActivity(StockAverageCalculatorActivity.class).setup().visible().get();
    }

    /**
     * Lets posted work and transactions run and the drawer's slide finish: the drawer moves on
     * the frames that draw it, which nothing draws here, so its computeScroll stands in for them.
     */
    static void settle(StockAverageCalculatorActivity activity) {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.drawerLayout.computeScroll();
        }
    }

    static List<String> drawerRows(StockAverageCalculatorActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.fragmentDrawer.recyclerView.getChildCount(); i++) {
            titles.add(((TextView) activity.fragmentDrawer.recyclerView.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Taps the drawer row with this title, as a finger on the drawer's list would. */
    static void tapDrawerRow(StockAverageCalculatorActivity activity, String title) {
        RecyclerView list = activity.fragmentDrawer.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row).getText().toString().equals(title)) {
                float x = row.getX() + row.getWidth() / 2f;
                float y = row.getY() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }
}
