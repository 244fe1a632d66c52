/*
 * Resets the video area of one of four screens whenever its view tree scrolls, with the screen
 * chosen by index. Every scroll hides the media controller. If the video is not playing, the play
 * button reappears with a screen-specific background and the video view is removed from layout,
 * the reverse of FormattedMemoryClickListener's video branch. A video that is still playing stays
 * on screen.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Cast to the screen type for index on every call; a mismatch throws ClassCastException on the
     * first scroll.
     */
    public final Activity activity;
    public final int index;

    public ScrollChangeListener(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        switch (index){
            case 0:
                FormattedMemory memory = (FormattedMemory) activity;
                memory.mediaController.hide();
                // The controller is hidden before isPlaying is checked, so it disappears even
                // while playback continues.
                if (!memory.videoView.isPlaying()) {
                    memory.playButton.setVisibility(View.VISIBLE);
                    // Each screen supplies its own fixed drawable id for the play button
                    // background.
                    memory.playButton.setBackgroundResource(2131165324);
                    memory.videoView.setVisibility(View.GONE);
                }
                break;
            case 1:
                LostData lostData = (LostData) activity;
                lostData.mediaController.hide();
                if (!lostData.videoView.isPlaying()) {
                    lostData.playButton.setVisibility(View.VISIBLE);
                    lostData.playButton.setBackgroundResource(2131165326);
                    lostData.videoView.setVisibility(View.GONE);
                }
                break;
            case 2:
                Mobile_Phone_SD_Card_Data_Recovery mobile_phone_sd_card_data_recovery = (Mobile_Phone_SD_Card_Data_Recovery) activity;
                mobile_phone_sd_card_data_recovery.mediaController.hide();
                if (!mobile_phone_sd_card_data_recovery.videoView.isPlaying()) {
                    mobile_phone_sd_card_data_recovery.playButton.setVisibility(View.VISIBLE);
                    mobile_phone_sd_card_data_recovery.playButton.setBackgroundResource(2131165389);
                    mobile_phone_sd_card_data_recovery.videoView.setVisibility(View.GONE);
                }
                break;
            // Any index other than 0 to 2 is treated as Recover_Data_from_64_GB_Memory_Card.
            default:
                Recover_Data_from_64_GB_Memory_Card recover_data_from_64_gb_memory_card = (Recover_Data_from_64_GB_Memory_Card) activity;
                recover_data_from_64_gb_memory_card.mediaController.hide();
                if (!recover_data_from_64_gb_memory_card.videoView.isPlaying()) {
                    recover_data_from_64_gb_memory_card.playButton.setVisibility(View.VISIBLE);
                    recover_data_from_64_gb_memory_card.playButton.setBackgroundResource(2131165357);
                    recover_data_from_64_gb_memory_card.videoView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
