/*
 * Lets an ActionBarDrawerToggle draw its indicator as a Toolbar's navigation icon instead of on an
 * action bar. The icon the toolbar had when this delegate was built serves as the theme's up
 * indicator, and navigation always counts as visible.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

/**
 * Drawer indicator on a toolbar: its navigation icon and that icon's content description.
 */
public final class ToolbarCompatDelegate implements ActionBarDrawerToggle.Delegate {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;

    public ToolbarCompatDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        // Captured once, so a navigation icon set later, including one set by
        // setActionBarUpIndicator, does not change what getThemeUpIndicator returns.
        this.defaultUpIndicator = toolbar.getNavigationIcon();
    }

    @Override
    public final void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        this.toolbar.setNavigationIcon(upDrawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public final void setActionBarDescription(int contentDescRes) {
        // 0 names no resource, so it clears the description instead of being looked up.
        if (contentDescRes == 0) {
            this.toolbar.setNavigationContentDescription(null);
        } else {
            this.toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        return this.defaultUpIndicator;
    }

    @Override
    public final Context getActionBarThemedContext() {
        return this.toolbar.getContext();
    }

    @Override
    public final boolean isNavigationVisible() {
        return true;
    }
}
