package ads;

/** Stand-in for the Google Mobile Ads LoadAdError: why an ad did not load. */
public final class AdEventData {
    public final int code;
    public final String message;
    public final String domain;

    public AdEventData(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
