// Stand-in for Toolbar's expanded-action-view menu presenter in androidx.appcompat.widget
// (reached as widgets.ExpandedMenuHandler): expandedItem is the item whose action view is expanded.
package widgets;

import menu.MenuEntry;

public final class ExpandedMenuHandler {
    public MenuEntry expandedItem;
}
