// Stand-in for androidx.lifecycle.ProcessLifecycleInitializer: the startup component, listed in
// the manifest's startup provider meta-data, that attaches the process lifecycle owner (C_2.n)
// to the application.
package androidx.lifecycle;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import startup.Component;

public final class ProcessLifecycleInitializer implements Component {
    @Override
    public Object create(Context context) {
        C_2.n.attach(context);
        return C_2.n;
    }

    @Override
    public List dependencies() {
        return Collections.emptyList();
    }
}
