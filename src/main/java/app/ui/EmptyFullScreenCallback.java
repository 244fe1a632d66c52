/*
 * Full-screen content listener whose dismissal handler does nothing.
 */
package app.ui;

public final class EmptyFullScreenCallback extends ads.FullScreenContentListener {

    @Override
    public final void onAdDismissedFullScreenContent() {
    }
}
