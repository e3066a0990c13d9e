package app.ui;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.mortgagecalculator.activities.FragmentDrawer;

import d.o0_2;
import d.r_2;
import d.z_2;

public final class DrawerToggle implements n0.c_2 {
    public final e.i_2 arrowDrawable;
    public boolean flipped;
    public final d.c_2 indicator;
    public final DrawerLayout drawerLayout;
    public final int openDrawerRes;
    public final Toolbar toolbar;
    public final int closeDrawerRes;
    public final FragmentDrawer drawer;

    /**
     * Indicator source: the toolbar if non-null, else the delegate of a d.d_2 activity, else the
     * activity itself. The stored toolbar field holds drawerToolbar, not this toolbar parameter.
     */
    public DrawerToggle(FragmentDrawer drawer, FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar, Toolbar drawerToolbar) {
        this.drawer = drawer;
        this.toolbar = drawerToolbar;
        this.flipped = false;
        if (toolbar != null) {
            this.indicator = new androidx.activity.result.d_2(toolbar);
            toolbar.setNavigationOnClickListener(new d.b_2(0, this));
        } else {
            if (activity instanceof d.d_2) {
                o0_2 delegate = (o0_2) ((r_2) ((d.d_2) activity)).l();
                this.indicator = new z_2(delegate);
            } else {
                this.indicator = new d.f_2(activity);
            }
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerRes = R.string.drawer_open;
        this.closeDrawerRes = R.string.drawer_close;
        this.arrowDrawable = new e.i_2(this.indicator.i());
        this.indicator.j();
    }

    /**
     * Expects slideOffset in 0..1, where 1 is fully open and 0 fully closed, as the check below
     * reads it.
     */
    public final void a(float slideOffset) {
        e.i_2 arrowDrawable = this.arrowDrawable;

        // the state flag only changes once the drawer is fully open or fully closed
        if (slideOffset == 1.0f || slideOffset == 0.0f) {
            boolean drawableState = slideOffset == 1.0f;
            if (arrowDrawable.i != drawableState) {
                arrowDrawable.i = drawableState;
                arrowDrawable.invalidateSelf();
            }
        }

        // Every offset in between is stored too, and a redraw happens only when the value actually
        // differs.
        if (arrowDrawable.j != slideOffset) {
            arrowDrawable.j = slideOffset;
            arrowDrawable.invalidateSelf();
        }
    }
}
