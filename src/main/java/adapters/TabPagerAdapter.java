/*
 * Supplies the fragments for a tabbed pager: position 0 gets a new StockAverageFragment and every
 * other position gets a new ProfitFragment.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.ProfitFragment;
import app.ui.StockAverageFragment;

/**
 * One page per tab: the average calculator first, then the profit calculator.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;

    public TabPagerAdapter(FragmentManager fm, int tabCount) {
        // Only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public final Fragment getItem(int position) {
        return position == 0 ? new StockAverageFragment() : new ProfitFragment();
    }

    @Override
    public final int getCount() {
        // Comes from the caller and should equal the number of tabs; a count above 2 would give
        // extra ProfitFragment pages.
        return this.tabCount;
    }
}
