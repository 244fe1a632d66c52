/*
 * One click listener class serves six kinds of target, and the action number decides how target is
 * cast. The pair passed to the constructor must therefore match: 0 expects a
 * Mobile_Phone_SD_Card_Data_Recovery, 1 a Recover_Data_from_64_GB_Memory_Card, 2 a ClosePrompt, 3
 * a DialogController, 4 an ActionModeHandle, and any other value a Toolbar. A mismatched pair
 * fails with ClassCastException on the first click, not when the listener is built.
 */
package app.ui;

import alert.DialogController;

import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import menu.MenuEntry;

import modes.ActionModeHandle;

import prompts.ClosePrompt;

import widgets.ExpandedMenuHandler;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Mobile_Phone_SD_Card_Data_Recovery activity = (Mobile_Phone_SD_Card_Data_Recovery) target;
                // The media controller is anchored to the video view before it is attached. The
                // clip is then loaded, focused and started, and the play button is swapped out for
                // the video.
                activity.mediaController.setAnchorView(activity.videoView);
                // bundled video addressed by its raw resource id
                Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131558405");
                activity.videoView.setMediaController(activity.mediaController);
                activity.videoView.setVideoURI(uri);
                activity.videoView.requestFocus();
                // The button stays clickable but becomes GONE, so it is hidden and gives up its
                // layout space.
                activity.playButton.setClickable(true);
                activity.playButton.setVisibility(View.GONE);
                activity.videoView.setVisibility(View.VISIBLE);
                activity.videoView.start();
                break;
            case 1:
                Recover_Data_from_64_GB_Memory_Card activity1 = (Recover_Data_from_64_GB_Memory_Card) target;
                activity1.mediaController.setAnchorView(activity1.videoView);
                // Same steps as case 0 with a different bundled clip, played in the 64 GB card
                // screen.
                Uri uri1 = Uri.parse("android.resource://" + activity1.getPackageName() + "/2131558404");
                activity1.videoView.setMediaController(activity1.mediaController);
                activity1.videoView.setVideoURI(uri1);
                activity1.videoView.requestFocus();
                activity1.playButton.setClickable(true);
                activity1.videoView.setVisibility(View.VISIBLE);
                activity1.playButton.setVisibility(View.GONE);
                activity1.videoView.start();
                break;
            case 2:
                ClosePrompt prompt = (ClosePrompt) target;
                // State 2 is recorded on the prompt before its activity is finished.
                prompt.state = 2;
                prompt.activity.finish();
                break;
            case 3:
                DialogController controller = (DialogController) target;
                Button button = controller.button;
                // Queues message 1 with the dialog as its payload on the controller's handler, so
                // it is handled later on that handler's thread rather than inline here.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 4:
                ((ActionModeHandle) target).finish();
                break;
            default:
                MenuEntry item;

                ExpandedMenuHandler presenter = ((Toolbar) target).expandedMenuPresenter;
                // A toolbar with no expanded-menu presenter, or with nothing expanded, is left
                // unchanged.
                item = presenter == null ? null : presenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                break;
        }
    }
}
