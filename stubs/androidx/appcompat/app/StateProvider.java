// Stand-in for the saved-state provider that androidx.appcompat.app.AppCompatActivity registers
// under "androidx:appcompat".
package androidx.appcompat.app;

public final class StateProvider {
    final AppCompatActivity activity;

    public StateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }
}
