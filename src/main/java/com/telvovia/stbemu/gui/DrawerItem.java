/*
 * One drawer row: a title, an action id that ItemClickListener switches on, and icon flags that
 * all start false, so DrawerListAdapter hides every icon unless a caller sets its flag.
 */
package com.telvovia.stbemu.gui;

final class DrawerItem {
    boolean prevPageVisible;
    boolean nextPageVisible;
    boolean infoVisible;
    boolean profileSettingsVisible;

    public String title;
    public int action;

    boolean reloadPortalVisible = false;

    public DrawerItem(int action, String title) {
        this.prevPageVisible = false;
        this.nextPageVisible = false;
        this.infoVisible = false;
        this.profileSettingsVisible = false;
        this.action = action;
        this.title = title;
    }
}
