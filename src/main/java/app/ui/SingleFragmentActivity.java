/*
 * Base activity that hosts one fragment under a toolbar, with the subclass supplying the fragment
 * through createFragment. onCreate installs the toolbar as the action bar with an up button,
 * colors the toolbar and status bar from the saved top menu color, and adds the fragment only when
 * the container is empty. The up button finishes the activity.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stockprofitcalculator.stockaveragecalculator.R;

import common.ColorUtils;

public abstract class SingleFragmentActivity extends AppCompatActivity {
    public Toolbar toolbar;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final SharedPreferences sharedPref = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        // Same preference file and key that ColorSelectionListener writes; default_top_menu
        // applies until a theme color is chosen.
        String topMenuColor = sharedPref.getString(
                "com.utilities.mortgagecalculator.theme_color_top_menu", getResources().getString(R.string.default_top_menu));

        final Window window = getWindow();
        // The status bar gets the color through ColorUtils.scaleColor at factor 0.5, while the
        // toolbar below gets it unscaled.
        window.setStatusBarColor(ColorUtils.scaleColor(topMenuColor, 0.5));

        toolbar.setBackgroundColor(Color.parseColor(topMenuColor));

        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
        // After a configuration change the fragment manager restores the earlier fragment into the
        // container, so adding another would stack two.
        if (fragment == null) {
            fragment = createFragment();
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
    }

    public abstract Fragment createFragment();

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            super.onOptionsItemSelected(menuItem);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
