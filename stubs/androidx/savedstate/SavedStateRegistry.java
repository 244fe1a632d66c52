// Stand-in for androidx.savedstate.SavedStateRegistry: the activity's saved-state providers, by key.
package androidx.savedstate;

import java.util.HashMap;

import androidx.appcompat.app.StateProvider;

public final class SavedStateRegistry {
    private final HashMap<String, StateProvider> providers = new HashMap<>();

    public void registerProvider(String key, StateProvider provider) {
        // Duplicate keys overwrite here; androidx throws.
        providers.put(key, provider);
    }
}
