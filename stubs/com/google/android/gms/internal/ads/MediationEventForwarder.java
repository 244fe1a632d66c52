package com.google.android.gms.internal.ads;

import mediation.AdEventListener;

/** Stand-in for the Google Mobile Ads mediation event listener that passes adapter events to adapterListener. */
public final class MediationEventForwarder implements AdEventListener {
    public final MediationAdapterListener adapterListener;

    public MediationEventForwarder(MediationAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
