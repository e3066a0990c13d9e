/*
 * Fragment that shows only the open-source libraries layout. The view is inflated without
 * attaching to the container, since the fragment manager attaches it, and the empty public
 * constructor lets the framework re-create the fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public class OpenSourceLibrariesFragment extends Fragment {

    public OpenSourceLibrariesFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_source_libraries, container, false);
    }
}
