package app.ui;

import com.utilities.mortgagecalculator.activities.FragmentDrawer;

/**
 * One Runnable for posted actions. index selects the action: 18 syncs the fragment drawer's toggle.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 18:
                ((FragmentDrawer) this.target).drawerToggle.syncState();
                break;
        }
    }
}
