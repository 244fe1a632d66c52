/*
 * Makes a screen's banner view visible once its ad reports it has loaded, so the banner appears
 * only with content. The screen type is chosen by index: 0 to 2 show the adView of
 * FormattedMemory, LostData or Mobile_Phone_SD_Card_Data_Recovery, and any other index shows the
 * bannerAd of Recover_Data_from_64_GB_Memory_Card.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import ads.AdListenerBase;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

public final class ShowViewTask extends AdListenerBase {

    public final Activity activity;
    /**
     * Must match the activity's runtime type, because onAdLoaded casts without checking; a
     * mismatch throws ClassCastException when the ad loads.
     */
    public final int index;

    public ShowViewTask(Activity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        switch (index){
            case 0:
                FormattedMemory formattedMemory = (FormattedMemory) activity;
                formattedMemory.adView.setVisibility(View.VISIBLE);
                break;
            case 1:
                LostData lostData = (LostData) activity;
                lostData.adView.setVisibility(View.VISIBLE);
                break;
            case 2:
                Mobile_Phone_SD_Card_Data_Recovery mobile_phone_sd_card_data_recovery = (Mobile_Phone_SD_Card_Data_Recovery) activity;
                mobile_phone_sd_card_data_recovery.adView.setVisibility(View.VISIBLE);
                break;
            default:
                Recover_Data_from_64_GB_Memory_Card recover_data_from_64_gb_memory_card = (Recover_Data_from_64_GB_Memory_Card) activity;
                // This screen's banner field is bannerAd rather than adView.
                recover_data_from_64_gb_memory_card.bannerAd.setVisibility(View.VISIBLE);
                break;
        }
    }
}
