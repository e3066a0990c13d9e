/*
 * Activity whose only content is a FeedbackFragment, supplied through the createFragment hook.
 */
package com.utilities.mortgagecalculator.activities;

import androidx.fragment.app.Fragment;

import app.ui.FeedbackFragment;
import app.ui.SingleFragmentActivity;

public class FeedbackActivity extends SingleFragmentActivity {
    @Override
    public final Fragment createFragment() {
        return new FeedbackFragment();
    }


}
