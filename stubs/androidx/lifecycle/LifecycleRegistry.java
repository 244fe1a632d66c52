// Stand-in for androidx.lifecycle.LifecycleRegistry as the process lifecycle owner holds it:
// addObserver adds an observer (once); start() tells every default observer that the owner started.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final CopyOnWriteArraySet<LifecycleObserver> observers = new CopyOnWriteArraySet<>();
    private State state = State.INITIALIZED;

    LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // An observer added after start gets no onStart here; LifecycleRegistry replays events up
        // to the current state.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    void start() {
        state = State.STARTED;
        for (LifecycleObserver observer : observers) {
            if (observer instanceof DefaultLifecycleObserver) {
                ((DefaultLifecycleObserver) observer).onStart(owner);
            }
        }
    }
}
