package billing;

/** Stand-in for Google Play Billing's SkuDetailsResponseListener. */
public interface SkuDetailsResponseListener {
    void onResponse(BillingPayload payload);
}
