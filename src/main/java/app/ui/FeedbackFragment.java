/*
 * Fragment that only inflates the feedback layout; attachToRoot is false because the fragment
 * manager adds the returned view, and the empty constructor lets the framework re-create it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.stockprofitcalculator.stockaveragecalculator.R;

public class FeedbackFragment extends Fragment {

    public FeedbackFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }
}
