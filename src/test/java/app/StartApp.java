/*
 * Renders the main screen, its profit tab, the open drawer and the theme colour picker to PNG
 * files. It drives the screen with the shared Screens helpers and settles after each step, so each
 * picture shows the finished state.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;

import colorpicker.ColorPickerDialog;

import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app's launcher activity in Robolectric, its host here, and writes pictures of its
 * screens under target/: main-screen.png, profit-tab.png, drawer.png and color-picker.png. Not
 * part of the test suite: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StockAverageCalculatorActivity activity = Robolectric.buildActivity(StockAverageCalculatorActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        write(screen, "target/main-screen.png");

        activity.tabLayout.getTabAt(1).select();
        Screens.settle(activity);
        write(screen, "target/profit-tab.png");

        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        Screens.settle(activity);
        write(screen, "target/drawer.png");

        Screens.tapDrawerRow(activity, "Themes");
        Screens.settle(activity);
        // The picker sits in the framework fragment manager, not the support one, under the tag
        // "colorpicker". Its dialog has its own window, so that window's decor view is drawn.
        ColorPickerDialog picker = (ColorPickerDialog) activity.getFragmentManager().findFragmentByTag("colorpicker");
        write(picker.getDialog().getWindow().getDecorView(), "target/color-picker.png");
    }

    /**
     * The view must already be laid out, because createBitmap rejects a zero width or height. The
     * file's directory must exist, or FileOutputStream throws. PNG is lossless, so the quality of
     * 100 changes nothing.
     */
    private static void write(View view, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
