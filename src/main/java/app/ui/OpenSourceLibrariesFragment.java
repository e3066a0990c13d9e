package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public class OpenSourceLibrariesFragment extends Fragment {

    public OpenSourceLibrariesFragment() {
    }

    @Override
    public final View t(final LayoutInflater inflater, final ViewGroup container) {
        // Inflates without attaching; the fragment system places the returned view in its
        // container.
        return inflater.inflate(R.layout.fragment_open_source_libraries, container, false);
    }
}
