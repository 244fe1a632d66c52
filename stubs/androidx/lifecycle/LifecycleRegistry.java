// Stand-in for androidx.lifecycle.LifecycleRegistry as the process lifecycle owner holds it
// (C_2.k): a(observer) adds an observer (once); start() tells every observer that the owner started.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LifecycleRegistry {
    private final r_2 owner;
    private final CopyOnWriteArraySet<d_2> observers = new CopyOnWriteArraySet<>();

    LifecycleRegistry(r_2 owner) {
        this.owner = owner;
    }

    public void a(d_2 observer) {
        observers.add(observer);
    }

    void start() {
        for (d_2 observer : observers) {
            observer.g(owner);
        }
    }
}
