// Stand-in for androidx.appcompat.widget.Toolbar: expandedMenuPresenter is its expanded-action-view
// presenter, read by the collapse button's click listener.
package androidx.appcompat.widget;

import widgets.ExpandedMenuHandler;

public class Toolbar {
    public ExpandedMenuHandler expandedMenuPresenter;
}
