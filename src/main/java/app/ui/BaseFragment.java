package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public abstract class BaseFragment extends Fragment {
    @Override
    public void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        // Turn on the options menu and refresh it when the fragment is added and visible
        if (!this.E) {
            this.E = true;
            boolean added = false;
            if (this.v_3 != null && this.n) {
                added = true;
            }
            if (added && !this.B) {
                ((d.r_2) this.v_3.O).l().g();
            }
        }
        h().getSharedPreferences(
                F().getResources().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    @Override
    public void y() {
        this.G = true;
        // Focus is needed for the view to receive key events, so BackKeyListener can see the back
        // key.
        this.I.setFocusableInTouchMode(true);
        this.I.requestFocus();
        this.I.setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public final boolean x(MenuItem item) {
        // No item is handled here; always returns false so the menu item falls through to other
        // handlers.
        item.getItemId();
        return false;
    }
}
