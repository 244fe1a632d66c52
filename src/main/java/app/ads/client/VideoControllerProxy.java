/*
 * Client side of the video controller binder interface: each method packs its arguments into a
 * parcel, sends it under a fixed transaction code and reads the reply. The private helpers call,
 * readInt and readFloat share that path and always recycle the reply. setVideoLifecycleCallbacks
 * alone goes through sendTransaction, and getVideoLifecycleCallbacks wraps its RemoteException.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxyBase;
import com.google.android.gms.internal.ads.ParcelHelpers;

/** Sends VideoController calls across the binder under the codes VideoControllerStub reads. */
public final class VideoControllerProxy extends RemoteProxyBase implements VideoController {

    public VideoControllerProxy(IBinder remote) {
        // This descriptor names the interface on both sides of each transaction.
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController", 2);
    }

    /**
     * Sends a request with no arguments under the given code and returns the reply, which the
     * caller must recycle.
     */
    private Parcel call(int code) throws RemoteException {
        return transactForReply(obtainParcel(), code);
    }

    /**
     * Recycling in finally returns the reply parcel even when reading from it throws.
     */
    private int readInt(int code) throws RemoteException {
        Parcel reply = call(code);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private float readFloat(int code) throws RemoteException {
        Parcel reply = call(code);
        try {
            return reply.readFloat();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void play() throws RemoteException {
        // The reply carries nothing, but it is still recycled so the parcel goes back to the pool.
        call(1).recycle();
    }

    @Override
    public void pause() throws RemoteException {
        call(2).recycle();
    }

    @Override
    public void setMuted(boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        // The boolean crosses the binder as int 1 or 0.
        data.writeInt(muted ? 1 : 0);
        transactForReply(data, 3).recycle();
    }

    @Override
    public boolean isMuted() throws RemoteException {
        // Flags come back as ints, so any non-zero value reads as true.
        return readInt(4) != 0;
    }

    @Override
    public int getPlaybackState() throws RemoteException {
        return readInt(5);
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        return readFloat(6);
    }

    @Override
    public float getCurrentTime() throws RemoteException {
        return readFloat(7);
    }

    @Override
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = obtainParcel();
        ParcelHelpers.writeStrongInterface(data, callbacks);
        sendTransaction(data, 8);
    }

    @Override
    public float getDuration() throws RemoteException {
        return readFloat(9);
    }

    @Override
    public boolean isClickToExpandEnabled() throws RemoteException {
        return readInt(10) != 0;
    }

    @Override
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        IBinder binder;
        try {
            Parcel reply = call(11);
            binder = reply.readStrongBinder();
            reply.recycle();
        } catch (RemoteException e) {
            // This method declares no RemoteException, so a failed call surfaces as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process its local object is returned directly; otherwise
        // calls go through a new proxy over the binder.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof VideoLifecycleCallbacks
            ? (VideoLifecycleCallbacks) local
            : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public boolean isCustomControlsEnabled() throws RemoteException {
        return readInt(12) != 0;
    }

    @Override
    public void stop() throws RemoteException {
        call(13).recycle();
    }
}
