package O1;

/** Stand-in for the consent SDK's ConsentRequestParameters: a = the debug settings. */
public final class b_2 {
    public a_2 a;
}
