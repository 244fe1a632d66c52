/*
 * Receives the result of an interstitial ad load and hands it to one of four screens, chosen by
 * mode: 0 FormattedMemory, 1 LostData, 2 Mobile_Phone_SD_Card_Data_Recovery, and any other value
 * Recover_Data_from_64_GB_Memory_Card. When a load fails, it logs the message and sets that
 * screen's interstitialAd field to null. When a load succeeds, it stores the ad in that field and
 * gives the ad an AdCallbackAdapter tagged with the screen's index. The activity passed in must be
 * of the class that matches mode, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

public final class ActivityResultCallback extends loading.InterstitialLoadCallback {
    /**
     * Selects the target screen in both callbacks. Values outside 0 to 2 all fall to the default
     * branch, so mode 3 and mode 9 act the same.
     */
    public final int mode;
    public final Activity activity;

    public ActivityResultCallback(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(ads.AdEventData eventData) {
        switch (mode) {
            case 0: {
                // The message is cast to String, so a message of any other type throws
                // ClassCastException before the field is cleared.
                Log.i("MainActivity", (String) eventData.message);
                FormattedMemory formattedMemory = (FormattedMemory) activity;
                // Any ad kept from an earlier successful load is dropped here.
                formattedMemory.interstitialAd = null;
                return;
            }
            case 1: {
                Log.i("MainActivity", (String) eventData.message);
                LostData lostData = (LostData) activity;
                lostData.interstitialAd = null;
                return;
            }
            case 2: {
                Log.i("MainActivity", (String) eventData.message);
                Mobile_Phone_SD_Card_Data_Recovery mobilePhoneSDCardDataRecovery = (Mobile_Phone_SD_Card_Data_Recovery) activity;
                mobilePhoneSDCardDataRecovery.interstitialAd = null;
                return;
            }
            // Catches mode 3 and every other unmatched value, such as -1.
            default: {
                Log.i("MainActivity", (String) eventData.message);
                Recover_Data_from_64_GB_Memory_Card recoverDataFrom64GBMemoryCard = (Recover_Data_from_64_GB_Memory_Card) activity;
                recoverDataFrom64GBMemoryCard.interstitialAd = null;
            }
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        int i = mode;
        // This cast runs before the switch, so a non-InterstitialAd object throws for every mode.
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) obj;
        switch (i) {
            case 0: {
                FormattedMemory formattedMemory = (FormattedMemory) activity;
                formattedMemory.interstitialAd = interstitialAd;
                // The adapter receives this callback and the screen index, so it can tell which
                // screen the ad belongs to.
                interstitialAd.setCallback(new AdCallbackAdapter(this, 0));
                return;
            }
            case 1: {
                LostData lostData = (LostData) activity;
                lostData.interstitialAd = interstitialAd;
                interstitialAd.setCallback(new AdCallbackAdapter(this, 1));
                return;
            }
            case 2: {
                Mobile_Phone_SD_Card_Data_Recovery mobilePhoneSDCardDataRecovery = (Mobile_Phone_SD_Card_Data_Recovery) activity;
                mobilePhoneSDCardDataRecovery.interstitialAd = interstitialAd;
                interstitialAd.setCallback(new AdCallbackAdapter(this, 2));
                return;
            }
            default: {
                Recover_Data_from_64_GB_Memory_Card recoverDataFrom64GBMemoryCard = (Recover_Data_from_64_GB_Memory_Card) activity;
                recoverDataFrom64GBMemoryCard.interstitialAd = interstitialAd;
                // This branch always passes 3, even when mode is some other default value, so the
                // adapter only ever sees tags 0 to 3.
                interstitialAd.setCallback(new AdCallbackAdapter(this, 3));
            }
        }
    }
}
