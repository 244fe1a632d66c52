/*
 * Relays full-screen ad events either to one of four screen activities or to a mediation event
 * forwarder, chosen by the index fixed at construction. Indexes 0 to 3 come from the first
 * constructor, which keeps a load callback whose activity field holds the screen. Index 4 comes
 * from the second constructor. For screens, dismissal opens MainActivity, and both dismissal and a
 * failed show clear the screen's interstitialAd reference. For index 4, closed and opened events
 * go to the forwarder's adapterListener after a main-thread check.
 */
package app.ui;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import logging.ErrorLogger;

import ads.FullScreenContentListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.MediationEventForwarder;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import loading.InterstitialLoadCallback;

import mediation.AdEventListener;

import checks.Guards;

public final class AdCallbackAdapter extends FullScreenContentListener {

    /**
     * Holds either the load callback from the first constructor or the listener from the second.
     * Each branch casts it to the type its index expects, so a mismatched pair throws
     * ClassCastException on the first event.
     */
    public final Object ad;
    /**
     * Selects the branch in every callback: 0 is FormattedMemory, 1 is LostData, 2 is
     * Mobile_Phone_SD_Card_Data_Recovery, 3 is Recover_Data_from_64_GB_Memory_Card, and any other
     * value takes the mediation path.
     */
    public final int index;

    /**
     * Callers must pass an index of 0 to 3 that matches the activity behind adConfiguration. Any
     * other value sends events to the default branch, which casts ad to an unrelated type.
     */
    public AdCallbackAdapter(InterstitialLoadCallback adConfiguration, int index) {
        super();
        this.index = index;
        this.ad = adConfiguration;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Intent intent;
        switch (this.index){
            case 0:
                // The callback's activity is cast to the screen type for this index, and the
                // intent is built on that activity so MainActivity is started from it.
                ActivityResultCallback activityResultCallback = (ActivityResultCallback) this.ad;
                intent = new Intent(((FormattedMemory)activityResultCallback.activity), MainActivity.class);
                ((FormattedMemory)activityResultCallback.activity).startActivity(intent);
                ((FormattedMemory)activityResultCallback.activity).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 1:
                ActivityResultCallback activityResultCallback1 = (ActivityResultCallback) this.ad;
                intent = new Intent(((LostData)activityResultCallback1.activity), MainActivity.class);
                ((LostData)activityResultCallback1.activity).startActivity(intent);
                ((LostData)activityResultCallback1.activity).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 2:
                ActivityResultCallback activityResultCallback2 = (ActivityResultCallback) this.ad;
                intent = new Intent(((Mobile_Phone_SD_Card_Data_Recovery)activityResultCallback2.activity), MainActivity.class);
                // Only this screen adds a numeric flag and an EXIT extra to the MainActivity
                // intent; the other three screens start it with a plain intent.
                intent.setFlags(67108864);
                intent.putExtra("EXIT", true);
                ((Mobile_Phone_SD_Card_Data_Recovery)activityResultCallback2.activity).startActivity(intent);
                ((Mobile_Phone_SD_Card_Data_Recovery)activityResultCallback2.activity).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 3:
                ActivityResultCallback activityResultCallback3 = (ActivityResultCallback) this.ad;
                intent = new Intent(((Recover_Data_from_64_GB_Memory_Card)activityResultCallback3.activity), MainActivity.class);
                ((Recover_Data_from_64_GB_Memory_Card)activityResultCallback3.activity).startActivity(intent);
                ((Recover_Data_from_64_GB_Memory_Card)activityResultCallback3.activity).interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            default:
                // Reached for index 4 from the second constructor, where ad has to be a
                // MediationEventForwarder.
                MediationEventForwarder forwarder = (MediationEventForwarder) this.ad;
                // The main-thread check runs before any logging or remote call.
                Guards.requireMainThread("#008 Must be called on the main UI thread.");
                ErrorLogger.debug("Adapter called onAdClosed.");
                try {
                    // A RemoteException from the listener is logged and swallowed, so the error
                    // never propagates out of this callback.
                    forwarder.adapterListener.onAdClosed();
                } catch (RemoteException remoteException) {
                    ErrorLogger.error("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // There is no default branch here, so for index 4 a failed show is ignored and nothing is
        // forwarded.
        switch (index){
            case 0:
                ActivityResultCallback activityResultCallback = (ActivityResultCallback) this.ad;
                ((FormattedMemory)activityResultCallback.activity).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                break;
            case 1:
                ActivityResultCallback activityResultCallback1 = (ActivityResultCallback) this.ad;
                ((LostData)activityResultCallback1.activity).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                break;
            case 2:
                ActivityResultCallback activityResultCallback2 = (ActivityResultCallback) this.ad;
                ((Mobile_Phone_SD_Card_Data_Recovery)activityResultCallback2.activity).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                break;
            case 3:
                ActivityResultCallback activityResultCallback3 = (ActivityResultCallback) this.ad;
                ((Recover_Data_from_64_GB_Memory_Card)activityResultCallback3.activity).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Screen indexes only log; only the default path forwards an opened event.
        switch (index){
            case 0:
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                Log.d("TAG", "The ad was shown.");
                break;
            case 3:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                MediationEventForwarder forwarder = (MediationEventForwarder) this.ad;
                Guards.requireMainThread("#008 Must be called on the main UI thread.");
                ErrorLogger.debug("Adapter called onAdOpened.");
                try {
                    forwarder.adapterListener.onAdOpened();
                } catch (RemoteException remoteException) {
                    ErrorLogger.error("#007 Could not call remote method.", remoteException);
                }
                break;
        }
    }

    /**
     * Fixes index at 4 so every callback takes the mediation branch; adViewAdapter is not stored.
     */
    public AdCallbackAdapter(AbstractAdViewAdapter adViewAdapter, AdEventListener ad) {
        super();
        index = 4;
        this.ad = ad;
    }
}
