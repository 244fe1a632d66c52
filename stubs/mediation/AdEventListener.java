package mediation;

/** Stand-in for the Google Mobile Ads mediation interstitial listener that an adapter reports to. */
public interface AdEventListener {
}
