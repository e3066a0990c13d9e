package model;

/**
 * One row of the navigation drawer.
 */
public class DrawerItem {
    public String title;
}
