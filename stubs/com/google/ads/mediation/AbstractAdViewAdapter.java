package com.google.ads.mediation;

/** Stand-in for the Google Mobile Ads mediation adapter that wires an interstitial's events to its listener. */
public abstract class AbstractAdViewAdapter {
}
