// Stand-in for androidx.savedstate.SavedStateRegistry (reached as d0.StateRegistry):
// the activity's saved-state providers, by key.
package d0;

import java.util.HashMap;

import g.StateProvider;

public final class StateRegistry {
    private final HashMap<String, StateProvider> providers = new HashMap<>();

    public void registerProvider(String key, StateProvider provider) {
        providers.put(key, provider);
    }
}
