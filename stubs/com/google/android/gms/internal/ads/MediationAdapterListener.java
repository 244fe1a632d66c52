package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads mediation adapter listener: told when the ad closed or opened. */
public interface MediationAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
