package compat;

/**
 * Click-callback of the drawer's row listener. index names the caller; d holds the drawer
 * fragment whose rows are tapped.
 */
public final class IndexedAction {
    public final int index;
    public final Object d;

    public IndexedAction(int index, Object d) {
        this.index = index;
        this.d = d;
    }
}
