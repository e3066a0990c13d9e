/*
 * Activity whose only content is an OpenSourceLibrariesFragment, supplied through the
 * createFragment hook.
 */
package com.utilities.mortgagecalculator.activities;

import androidx.fragment.app.Fragment;

import app.ui.OpenSourceLibrariesFragment;
import app.ui.SingleFragmentActivity;

public class OpenSourceLibrariesActivity extends SingleFragmentActivity {

  @Override
  public final Fragment createFragment() {
    return new OpenSourceLibrariesFragment();
  }

}
