package app.ui;

import android.content.Intent;
import android.view.View;

import com.utilities.mortgagecalculator.activities.OpenSourceLibrariesActivity;

/**
 * One click listener for several views. index selects the action: 0 toggles the drawer of a
 * DrawerToggle, 7 opens the open source libraries screen from a SettingsFragment.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((DrawerToggle) this.target).toggle();
                break;
            case 7:
                SettingsFragment fragment = (SettingsFragment) this.target;
                fragment.startActivity(new Intent(fragment.requireActivity(), OpenSourceLibrariesActivity.class));
                break;
        }
    }
}
