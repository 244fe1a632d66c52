/*
 * Ad listener that forwards events to a replaceable delegate. Load success and load failure first
 * ask the holder's controller provider for a video controller and hand the result to the holder's
 * video controller sink. Then every event reads delegate under lock and calls it only when it is
 * set. The sink is updated before the delegate is told, so a delegate reacting to load or failure
 * sees the sink already updated.
 */
package app.ads.client;

import android.os.RemoteException;

import ads.AdEventData;
import ads.AdListenerBase;
import logging.ErrorLogger;
import video.VideoControllerSink;

public final class ForwardingAdListener extends AdListenerBase {
    /**
     * Monitor guarding reads of delegate. Code that replaces delegate should hold the same monitor
     * so that the forwarding methods see a consistent value.
     */
    public final Object lock;
    /**
     * Shared with the code that owns the sink and the provider. The fields are read on every load
     * or failure, so a provider installed later is picked up.
     */
    public final ControllerHolder holder;
    /**
     * May be null, in which case each event is dropped after any video controller update.
     */
    public AdListenerBase delegate;

    public ForwardingAdListener(final ControllerHolder holder) {
        this.lock = new Object();
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(AdEventData adEventData) {
        // Hand the current video controller to the sink before forwarding.
        VideoController videoController = null;
        // The sink is used without a null check, so the holder must always have one.
        final VideoControllerSink videoControllerSink = this.holder.videoControllerSink;
        final VideoControllerProvider provider = this.holder.controllerProvider;
        // With no provider, or when the remote call throws RemoteException, the sink still gets
        // called, with null.
        if (provider != null) {
            try {
                videoController = provider.getVideoController();
            }
            catch (RemoteException e) {
                // The failure is only logged, and the event still goes on to the delegate.
                ErrorLogger.warn("#007 Could not call remote method.", e);
            }
        }
        videoControllerSink.setVideoController(videoController);
        // The delegate is called while the lock is held. A delegate that blocks therefore also
        // delays any other thread waiting to forward an event or to change delegate.
        synchronized (this.lock) {
            final AdListenerBase delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdFailedToLoad(adEventData);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            final AdListenerBase delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (this.lock) {
            final AdListenerBase delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            final AdListenerBase delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // Hand the current video controller to the sink before forwarding.
        VideoController videoController = null;
        // Same sequence as onAdFailedToLoad: the provider is queried outside the lock, then the
        // sink always receives the result, which may be null.
        final VideoControllerSink videoControllerSink = this.holder.videoControllerSink;
        final VideoControllerProvider provider = this.holder.controllerProvider;
        if (provider != null) {
            try {
                videoController = provider.getVideoController();
            }
            catch (RemoteException e) {
                ErrorLogger.warn("#007 Could not call remote method.", e);
            }
        }
        // Runs before the delegate is notified, so a delegate handling onAdLoaded sees the
        // controller already stored.
        videoControllerSink.setVideoController(videoController);
        synchronized (this.lock) {
            final AdListenerBase delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this.lock) {
            final AdListenerBase delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }
}
