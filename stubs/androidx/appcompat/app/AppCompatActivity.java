// Stand-in for androidx.appcompat.app.AppCompatActivity: an Activity with a saved-state registry,
// context-available listeners run when it is created, and a support action bar over the window's
// action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.savedstate.SavedStateRegistryController;

public class AppCompatActivity extends Activity {
    public final SavedStateRegistryController savedStateController = new SavedStateRegistryController();
    private final ArrayList<ContextListener> contextListeners = new ArrayList<>();
    WindowDecorActionBar supportActionBar;

    public final void addContextListener(ContextListener listener) {
        // A listener added after onCreate never runs here; androidx calls it at once when the
        // context exists.
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    public WindowDecorActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
