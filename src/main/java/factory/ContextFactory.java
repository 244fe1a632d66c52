/*
 * Factory that builds a new VideoControllerSink on every get() call, taking a Context and a Config
 * from the two providers given at construction. Nothing is cached, so each call gives a fresh
 * instance built from whatever the providers return at that moment.
 */
package factory;

import video.VideoControllerSink;

import android.content.Context;

import com.google.android.gms.internal.ads.Config;
import com.google.android.gms.internal.ads.ConfigProvider;
import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.Factory;
import com.google.android.gms.internal.ads.Provider;

public final class ContextFactory implements Factory {
    public final Provider contextProvider;
    public final Provider configProvider;

    @Override  // com.google.android.gms.internal.ads.Factory
    public final Object get() {
        // The casts assume the providers yield a Context and a Config; any other type fails here
        // with ClassCastException.
        return new VideoControllerSink(((Context)this.contextProvider.get()), ((Config)this.configProvider.get()));
    }

    public ContextFactory(ContextProvider contextProvider, ConfigProvider configProvider) {
        super();
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
