// Stand-in for androidx.appcompat.app.AppCompatActivity (reached as g.CompatActivity): an
// Activity with a saved-state registry, context-available listeners run when it is created,
// and a support action bar over the window's action bar.
package g;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import d0.StateRegistryController;

public class CompatActivity extends Activity {
    public final StateRegistryController savedStateController = new StateRegistryController();
    private final ArrayList<ContextListener> contextListeners = new ArrayList<>();
    ActionBarImpl supportActionBar;

    public final void addContextListener(ContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    public ActionBarImpl getSupportActionBar() {
        return supportActionBar;
    }
}
