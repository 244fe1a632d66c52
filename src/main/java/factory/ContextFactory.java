package factory;

import video.VideoControllerSink;

import Z0.Config;

import android.content.Context;

import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.iF;
import com.google.android.gms.internal.ads.mF;
import com.google.android.gms.internal.ads.zf;

public final class ContextFactory implements iF {
    public final mF contextProvider;
    public final mF configProvider;

    @Override  // com.google.android.gms.internal.ads.iF
    public final Object g() {
        return new VideoControllerSink(((Context)this.contextProvider.g()), ((Config)this.configProvider.g()));
    }

    public ContextFactory(zf contextProvider, Hf configProvider) {
        super();
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
