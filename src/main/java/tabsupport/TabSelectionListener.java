/*
 * Reacts when a tab becomes selected: index chooses the action and target is the object it acts
 * on. Unselect and reselect events are ignored.
 */
package tabsupport;

import com.google.android.material.tabs.TabLayout;
import com.utilities.mortgagecalculator.activities.StockAverageCalculatorActivity;

/**
 * index selects the action on a selected tab: 1 shows the tab's page in the main screen's pager.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int index;

    public TabSelectionListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Any index other than 1 does nothing.
        switch (this.index) {
            case 1:
                ((StockAverageCalculatorActivity) this.target).viewPager.setCurrentItem(tab.getPosition());
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
