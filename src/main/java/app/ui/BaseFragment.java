package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turn on the options menu and refresh it when the fragment is added and visible
        setHasOptionsMenu(true);
        requireActivity().getSharedPreferences(
                requireContext().getResources().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed for the view to receive key events, so BackKeyListener can see the back
        // key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; always returns false so the menu item falls through to other
        // handlers.
        item.getItemId();
        return false;
    }

    /** True when the field holds a number; an empty field or a lone "." holds none. */
    static boolean isNumber(EditText field) {
        try {
            Double.parseDouble(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
