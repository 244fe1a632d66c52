/*
 * Runs AppInitializer under Robolectric on a meta-data bundle built by run, and checks which
 * components were created and in what order through the shared created list. Each Named subclass
 * lists its dependencies by class and logs its simple name on create, giving a graph with a shared
 * base (Top and Side on Base) and a two-class cycle.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Shared by all tests; run clears it before each initialization.
     */
    static final List<String> created = new ArrayList<>();

    public static class Named implements Component {
        final List deps;
        Named(Class... deps) { this.deps = Arrays.asList(deps); }
        public Object create(Context context) { created.add(getClass().getSimpleName()); return getClass().getSimpleName(); }
        public List dependencies() { return deps; }
    }
    public static class Base extends Named { public Base() { super(); } }
    public static class Top extends Named { public Top() { super(Base.class); } }
    public static class Side extends Named { public Side() { super(Base.class); } }
    public static class Unlisted extends Named { public Unlisted() { super(); } }
    public static class CycleA extends Named { public CycleA() { super(CycleB.class); } }
    public static class CycleB extends Named { public CycleB() { super(CycleA.class); } }

    private AppInitializer run(Class... listed) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // Only listed classes get the string resource read here; the first test asserts that
        // Unlisted, with its different value, is never created.
        for (Class c : listed) metaData.putString(c.getName(), context.getString(0x7F0E001B));
        metaData.putString(Unlisted.class.getName(), "other");
        created.clear();
        AppInitializer initializer = new AppInitializer(context);
        initializer.discoverAndInitialize(metaData);
        return initializer;
    }

    @Test
    public void initializesListedComponentsAfterTheirDependenciesOnce() {
        // Base is listed last but must be created first, since Top and Side depend on it, and only
        // once.
        AppInitializer initializer = run(Top.class, Side.class, Base.class);
        assertEquals(3, created.size());
        assertEquals("Base", created.get(0));
        assertTrue(created.containsAll(Arrays.asList("Top", "Side")));
        assertEquals("Top", initializer.initialized.get(Top.class));
        assertFalse(created.contains("Unlisted"));
    }

    @Test
    public void reportsACycle() {
        try {
            run(CycleA.class);
            fail();
        } catch (ComponentException e) {
            // The loop walks the cause chain to the IllegalStateException, however deeply the
            // ComponentException wraps it; the empty list shows no create ran before the cycle was
            // found.
            Throwable cause = e;
            while (!(cause instanceof IllegalStateException)) cause = cause.getCause();
            assertTrue(cause.getMessage().endsWith("Cycle detected."));
            assertTrue(created.isEmpty());
        }
    }
}
