/*
 * Settings fragment that inflates its layout and makes the open-source libraries text clickable,
 * handing the click to an IndexedClickListener built with index 7 and this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public class SettingsFragment extends Fragment {
    public SettingsFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        TextView openSourceLib = view.findViewById(R.id.txtOpenSourceLibraries);

        openSourceLib.setOnClickListener(new IndexedClickListener(7, this));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        requireActivity().getPackageName();
    }
}
