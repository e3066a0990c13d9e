/*
 * Lets an ActionBarDrawerToggle draw its indicator on the activity's framework ActionBar. Every
 * method looks the action bar up again on each call. When the activity has none, the setters do
 * nothing, the themed context falls back to the activity, and navigation counts as hidden.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * Drawer indicator on the framework action bar of an activity.
 */
public final class FrameworkActionBarDelegate implements ActionBarDrawerToggle.Delegate {
    public final Activity activity;

    public FrameworkActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public final void setActionBarDescription(int contentDescRes) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        // Reads homeAsUpIndicator from the action bar's themed context, so the icon matches that
        // theme; recycle() hands the TypedArray back after the drawable is taken.
        TypedArray a = getActionBarThemedContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override
    public final Context getActionBarThemedContext() {
        ActionBar actionBar = this.activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : this.activity;
    }

    @Override
    public final boolean isNavigationVisible() {
        ActionBar actionBar = this.activity.getActionBar();
        // True only when the DISPLAY_HOME_AS_UP bit is set in the display options.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
