/*
 * Activity whose only content is an OtherAppFragment, supplied through the createFragment override
 * of SingleFragmentActivity.
 */
package com.utilities.mortgagecalculator.activities;

import common.OtherAppFragment;
import app.ui.SingleFragmentActivity;

import androidx.fragment.app.Fragment;

public class OtherAppActivity extends SingleFragmentActivity {

    @Override
    public Fragment createFragment() {
        // Each call builds a new fragment instance; none is cached in this class.
        return new OtherAppFragment();
    }
}
