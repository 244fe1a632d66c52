/*
 * Lazy, process-wide singleton that finds startup components in a manifest metadata Bundle and
 * initializes each one once, dependencies first. discoverAndInitialize collects every key whose
 * value equals the androidx_startup string and that names a Component class, then calls
 * doInitialize on each. doInitialize creates dependencies recursively, detects cycles through the
 * initializing set shared for one run, and caches every created object in initialized. A class
 * that cannot be found, or any error during creation, surfaces as ComponentException.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import help.ddr.memorycarddatarecoveryassistant.R;

public final class AppInitializer {
    public final Context appContext;
    /**
     * Component classes found in metadata. The set is kept across calls, so a second
     * discoverAndInitialize revisits earlier classes, whose objects then come from the cache.
     */
    public final HashSet discovering;
    /**
     * Maps each component class to the object its create call returned; a class found here is
     * never created again.
     */
    public final HashMap initialized;
    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully published instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock;

    public AppInitializer(Context context) {
        super();
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an activity.
        this.appContext = context.getApplicationContext();
        this.discovering = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: only the context from the first call is used, and later calls return
     * the existing instance whatever context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.instance == null) {
            synchronized(AppInitializer.lock) {
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }

        return AppInitializer.instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String s = this.appContext.getString(R.string.androidx_startup);
        Bundle bundle1 = bundle;
        // A null bundle does nothing.
        if(bundle1 != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator keys = bundle1.keySet().iterator();
                while(true) {
                    if(!keys.hasNext()) {
                        break;
                    }

                    String key = (String)keys.next();
                    // Metadata entries whose value matches the marker string name component classes
                    if(s.equals(bundle1.getString(key, null))) {
                        Class componentType = Component.class;
                        // A key that does not name a loadable class stops the whole discovery with
                        // ComponentException. Classes that are not Components are skipped without
                        // error.
                        Class discovered = Class.forName(key);
                        if(componentType.isAssignableFrom(discovered)) {
                            this.discovering.add(discovered);
                        }
                    }
                }

                Iterator components = this.discovering.iterator();
                while(true) {
                    if(!components.hasNext()) {
                        break;
                    }

                    Object component = components.next();
                    this.doInitialize(((Class)component), initializing);
                }

            }
            catch(ClassNotFoundException classNotFoundException) {
                throw new ComponentException(classNotFoundException);
            }
        }
    }

    /**
     * Returns the cached object if there is one. Otherwise it marks the class as in progress,
     * creates it through its no-argument constructor, initializes unseen dependencies recursively,
     * then calls create and caches the result. Example: if A depends on B and B depends on A,
     * initializing A adds A to the set and recurses into B; B recurses into A, finds it in
     * initializing and throws "Cycle detected".
     */
    public final Object doInitialize(Class component, HashSet initializing) {
        boolean tracing = Trace.isEnabled();
        try {
            if(tracing) {
                Trace.beginSection(component.getSimpleName());
            }

            if(initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }

            Object result;
            if(this.initialized.containsKey(component)) {
                result = this.initialized.get(component);
            }
            else {
                initializing.add(component);
                try {
                    // A no-argument constructor is required; if it is missing, the catch below
                    // turns the error into ComponentException.
                    Component instance = (Component)component.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
                    List dependencies = instance.dependencies();
                    if(!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while(true) {
                            if(!iterator.hasNext()) {
                                break;
                            }

                            Class dependency = (Class)iterator.next();
                            // Dependencies that are already created are skipped; the rest are
                            // created first, so they exist before this component's create runs.
                            if(!this.initialized.containsKey(dependency)) {
                                this.doInitialize(dependency, initializing);
                            }
                        }
                    }

                    result = instance.create(this.appContext);
                    // A class leaves initializing only on success; after a failure it stays in the
                    // set for the rest of the run.
                    initializing.remove(component);
                    this.initialized.put(component, result);
                }
                catch(Throwable throwable) {
                    // Catches everything, including the cycle IllegalStateException and
                    // ComponentExceptions from nested dependencies, so callers always receive a
                    // ComponentException, possibly wrapping another one.
                    throw new ComponentException(throwable);
                }
            }

            return result;
        }
        finally {
            Trace.endSection();
        }
    }

    static {
        lock = new Object();
    }
}
