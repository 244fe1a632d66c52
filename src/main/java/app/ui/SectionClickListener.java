/*
 * Consumes clicks without acting on them. onClick ignores index, so every instance behaves the
 * same.
 */
package app.ui;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener {
    public final int index;

    public SectionClickListener(int index){
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // These views take the click without any further action.
    }
}
