// Stand-in for androidx.appcompat.view.ActionMode (reached as modes.ActionModeHandle),
// which the close button of the action mode bar finishes.
package modes;

public interface ActionModeHandle {
    void finish();
}
