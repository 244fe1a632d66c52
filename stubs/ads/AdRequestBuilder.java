package ads;

/** Stand-in for the Google Mobile Ads AdRequest.Builder; the app sets nothing on it. */
public final class AdRequestBuilder {
    /** kind is the optimizer's tag for the builder classes it merged into this one. */
    public AdRequestBuilder(int kind) {
    }
}
