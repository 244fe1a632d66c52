// Stand-in for androidx.lifecycle.LifecycleOwner (reached as androidx.lifecycle.r_2):
// the owner whose lifecycle the observers follow.
package androidx.lifecycle;

public interface r_2 {
}
