// Stand-in for androidx.lifecycle.ProcessLifecycleInitializer: the startup component, listed in
// the manifest's startup provider meta-data, that attaches the process lifecycle owner to the
// application.
package androidx.lifecycle;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import startup.Component;

public final class ProcessLifecycleInitializer implements Component {
    @Override
    public Object create(Context context) {
        ProcessLifecycleOwner.get().attach(context);
        return ProcessLifecycleOwner.get();
    }

    @Override
    public List dependencies() {
        return Collections.emptyList();
    }
}
