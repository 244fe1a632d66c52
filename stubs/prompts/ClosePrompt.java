// Stand-in for the appcompat object behind the close prompt's button (reached as
// prompts.ClosePrompt): its state and the activity the button finishes.
package prompts;

import android.app.Activity;

public final class ClosePrompt {
    public int state;
    public Activity activity;
}
