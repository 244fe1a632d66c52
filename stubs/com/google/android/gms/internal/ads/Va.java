package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads mediation adapter listener: c() reports the ad closed, q() opened. */
public interface Va {
    void c() throws RemoteException;

    void q() throws RemoteException;
}
