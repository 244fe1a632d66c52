// Stand-in for androidx.appcompat.app.AlertController (reached as alert.DialogController):
// its handler dismisses the dialog sent with a message (code 1) on the main thread.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public final class DialogController {
    public Button button;
    public DialogInterface dialog;
    /**
     * Any message code dismisses here; AlertController runs click listeners for button codes.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        ((DialogInterface) message.obj).dismiss();
        return true;
    });
}
