package O1;

/** Stand-in for the consent SDK's ConsentDebugSettings: the debug geography. */
public final class a_2 {
    public final int debugGeography;

    public a_2(int debugGeography) {
        this.debugGeography = debugGeography;
    }
}
