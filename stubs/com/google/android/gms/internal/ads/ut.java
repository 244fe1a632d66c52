package com.google.android.gms.internal.ads;

import mediation.AdEventListener;

/** Stand-in for the Google Mobile Ads mediation event listener that passes adapter events to g. */
public final class ut implements AdEventListener {
    public final Va g;

    public ut(Va g) {
        this.g = g;
    }
}
