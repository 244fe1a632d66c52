// Stand-in for androidx.savedstate.SavedStateRegistryController: holds the activity's
// saved-state registry (CompatActivity.savedStateController.registry).
package d0;

public final class StateRegistryController {
    public final StateRegistry registry = new StateRegistry();
}
