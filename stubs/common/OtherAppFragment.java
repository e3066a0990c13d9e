/*
 * Stand-in for the screen that lists the maker's other apps from the app store, which this build
 * does not have: it lists none and shows one plain line.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public class OtherAppFragment extends Fragment {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_app, container, false);
    }
}
