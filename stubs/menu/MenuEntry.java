// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (reached as menu.MenuEntry):
// a menu item whose action view can be collapsed.
package menu;

public final class MenuEntry {
    public boolean actionViewExpanded;

    /** Collapses the action view; answers whether it was expanded. */
    public boolean collapseActionView() {
        boolean wasExpanded = actionViewExpanded;
        actionViewExpanded = false;
        return wasExpanded;
    }
}
