package ads;

/** Stand-in for the Google Mobile Ads AdRequest: it keeps the builder it was built from as its request data. */
public final class AdRequest {
    public final AdRequestBuilder requestData;

    public AdRequest(AdRequestBuilder builder) {
        this.requestData = builder;
    }
}
