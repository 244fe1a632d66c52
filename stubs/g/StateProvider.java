// Stand-in for the saved-state provider that androidx.appcompat.app.AppCompatActivity registers
// under "androidx:appcompat" (reached as g.StateProvider).
package g;

public final class StateProvider {
    final CompatActivity activity;

    public StateProvider(CompatActivity activity) {
        this.activity = activity;
    }
}
