package com.google.android.ump;

import android.content.Context;

/** Stand-in for the consent SDK's ConsentDebugSettings: the debug geography. */
public final class ConsentDebugSettings {
    public final int debugGeography;

    public ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    /** Stand-in for the consent SDK's ConsentDebugSettings.Builder. */
    public static final class Builder {
        public final Context context;
        public int debugGeography;

        public Builder(Context context) {
            this.context = context;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
