// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (reached as androidx.lifecycle.d_2):
// a, b, c, e, f are the create/resume/pause/stop/destroy callbacks, g the start callback.
package androidx.lifecycle;

public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);

    void g(r_2 owner);
}
