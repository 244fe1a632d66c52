// Stand-in for androidx.savedstate.SavedStateRegistryController: holds the activity's
// saved-state registry (AppCompatActivity.savedStateController.registry).
package androidx.savedstate;

public final class SavedStateRegistryController {
    public final SavedStateRegistry registry = new SavedStateRegistry();
}
