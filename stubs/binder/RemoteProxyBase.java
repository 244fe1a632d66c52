package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads binder proxy base: holds the remote IBinder and its interface
 * descriptor, writes the interface token into each call and transacts it, reading the reply's
 * exception header.
 */
public abstract class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** kind is the optimizer's tag for the proxy classes it merged into this base; all behave alike. */
    public RemoteProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (then recycled) under code; returns the reply positioned after its exception header. */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data under code for a call with no result. */
    public final void sendTransaction(Parcel data, int code) {
        try {
            transactForReply(data, code).recycle();
        } catch (RemoteException e) {
            throw new IllegalStateException("Remote call " + code + " to " + descriptor + " failed", e);
        }
    }
}
