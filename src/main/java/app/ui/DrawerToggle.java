/*
 * Keeps a drawer-arrow icon in step with the start-side drawer of a DrawerLayout. The constructor
 * picks an indicator delegate, built for the toolbar or obtained from the activity, which shows
 * the icon and its accessibility text. Slide events turn the drawer offset into arrow progress and
 * fade the drawer toolbar, and a full open or close also swaps the description and rebuilds the
 * activity's options menu. Only syncState installs the arrow as the up indicator, so it must be
 * called once the views exist.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.FragmentDrawer;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerArrowDrawable arrowDrawable;
    public boolean flipped;
    public final ActionBarDrawerToggle.Delegate indicator;
    public final DrawerLayout drawerLayout;
    /**
     * Description strings for the indicator: closeDrawerRes while the drawer is open,
     * openDrawerRes while it is closed.
     */
    public final int openDrawerRes;
    public final Toolbar toolbar;
    public final int closeDrawerRes;
    public final FragmentDrawer drawer;

    /**
     * Indicator source: the toolbar if non-null, else the delegate of a DelegateProvider activity, else the
     * activity itself. The stored toolbar field holds drawerToolbar, not this toolbar parameter.
     */
    public DrawerToggle(FragmentDrawer drawer, FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar, Toolbar drawerToolbar) {
        this.drawer = drawer;
        this.toolbar = drawerToolbar;
        this.flipped = false;
        if (toolbar != null) {
            this.indicator = new ToolbarCompatDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new IndexedClickListener(0, this));
        } else {
            if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
                this.indicator = ((ActionBarDrawerToggle.DelegateProvider) activity).getDrawerToggleDelegate();
            } else {
                this.indicator = new FrameworkActionBarDelegate(activity);
            }
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerRes = R.string.drawer_open;
        this.closeDrawerRes = R.string.drawer_close;
        // Built from the delegate's themed context, so the arrow takes its styling from the action
        // bar theme.
        this.arrowDrawable = new DrawerArrowDrawable(this.indicator.getActionBarThemedContext());
        this.indicator.getThemeUpIndicator();
    }

    public final void setPosition(float slideOffset) {
        DrawerArrowDrawable arrowDrawable = this.arrowDrawable;

        // the state flag only changes once the drawer is fully open or fully closed
        if (slideOffset == 1.0f || slideOffset == 0.0f) {
            // Mirrored at 1 and unmirrored at 0; offsets in between keep the last setting, so a
            // drag keeps the orientation it started from.
            boolean drawableState = slideOffset == 1.0f;
            arrowDrawable.setVerticalMirror(drawableState);
        }

        // Progress 0 draws the three-line icon and 1 the arrow; values in between draw the shapes
        // between them.
        arrowDrawable.setProgress(slideOffset);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1.0f, Math.max(0.0f, slideOffset)));
        // The drawer toolbar's alpha runs from 1 when closed to 0.5 when fully open; an offset of
        // 0.4 gives 0.8.
        this.toolbar.setAlpha(1 - slideOffset / 2);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        this.indicator.setActionBarDescription(this.closeDrawerRes);
        // invalidateOptionsMenu makes the activity rebuild its menu, so items can depend on
        // whether the drawer is open.
        this.drawer.requireActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        this.indicator.setActionBarDescription(this.openDrawerRes);
        this.drawer.requireActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * Shows the arrow as the toolbar's indicator at the drawer's current position.
     */
    public final void syncState() {
        // Reads the layout's actual open state, so it gives the right icon even before any drawer
        // event has arrived.
        boolean open = this.drawerLayout.isDrawerOpen(GravityCompat.START);
        setPosition(open ? 1.0f : 0.0f);
        this.indicator.setActionBarUpIndicator(this.arrowDrawable, open ? this.closeDrawerRes : this.openDrawerRes);
    }

    /**
     * Closes an open drawer and opens a closed one.
     */
    public final void toggle() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            this.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
