/*
 * Activity whose only content is a SettingsFragment, supplied through the createFragment hook.
 */
package com.utilities.mortgagecalculator.activities;

import androidx.fragment.app.Fragment;

import app.ui.SettingsFragment;
import app.ui.SingleFragmentActivity;

public class SettingsActivity extends SingleFragmentActivity {

    @Override
    public final Fragment createFragment() {
        return new SettingsFragment();
    }
}
