package D1;

/** Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener. */
public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
