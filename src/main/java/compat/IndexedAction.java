package compat;

/**
 * Click-callback of the drawer's row listener. index names the caller; target holds the drawer
 * fragment whose rows are tapped.
 */
public final class IndexedAction {
    public final int index;
    public final Object target;

    public IndexedAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
