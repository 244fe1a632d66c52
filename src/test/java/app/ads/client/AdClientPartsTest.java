/*
 * Tests two client-side pieces. The first is IntParcel's parcel layout, checked word by word and
 * then read back through CREATOR. The second is ForwardingAdListener, which asks a
 * ControllerHolder for the current video controller, stores it in a VideoControllerSink, and only
 * then passes the event to an optional delegate. The sink itself is built through ContextFactory
 * from a context provider and a config provider.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import ads.AdEventData;
import ads.AdListenerBase;
import com.google.android.gms.internal.ads.Config;
import com.google.android.gms.internal.ads.ConfigProvider;
import com.google.android.gms.internal.ads.ContextProvider;
import factory.ContextFactory;
import video.VideoControllerSink;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdClientPartsTest {

    @Test
    public void intParcelWritesHeaderThenValueAndReadsBack() {
        Parcel parcel = Parcel.obtain();
        new IntParcel(42).writeToParcel(parcel, 0);
        // Rewind before reading, because writing leaves the position at the end.
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        // 8 is the byte length of what follows: one field header int and one value int.
        assertEquals(8, parcel.readInt());
        // The field header holds 4 in the high 16 bits and 2 in the low 16, and the four-byte
        // value 42 comes right after it.
        assertEquals(4 << 16 | 2, parcel.readInt());
        assertEquals(42, parcel.readInt());
        // Reading from the start must rebuild the object, with version holding the written 42.
        parcel.setDataPosition(0);
        assertEquals(42, IntParcel.CREATOR.createFromParcel(parcel).version);
        parcel.recycle();
    }

    @Test
    public void forwardingListenerUpdatesTheSinkThenForwards() {
        Context context = RuntimeEnvironment.getApplication();
        Config config = new Config();
        // The factory builds the sink from the two providers. The sink must hold the very same
        // context and config objects.
        VideoControllerSink sink = (VideoControllerSink) new ContextFactory(new ContextProvider(context), new ConfigProvider(config)).get();
        assertSame(context, sink.context);
        assertSame(config, sink.config);

        ControllerHolder holder = new ControllerHolder(sink);
        // A proxy on a bare Binder is enough, because only its identity is compared.
        VideoController controller = new VideoControllerProxy(new android.os.Binder());
        List<String> events = new ArrayList<>();
        ForwardingAdListener listener = new ForwardingAdListener(holder);
        // Before the holder has a provider or the listener a delegate, an event must pass without
        // throwing and leave the sink with no controller.
        listener.onAdLoaded();
        assertNull(sink.getVideoController());

        // From here on, each event asks the provider for the controller and stores it in the sink
        // before the delegate runs. The "loaded true" entry proves that order.
        holder.controllerProvider = () -> controller;
        listener.delegate = new AdListenerBase() {
            public void onAdLoaded() { events.add("loaded " + (sink.getVideoController() == controller)); }
            public void onAdFailedToLoad(AdEventData e) { events.add("failed " + e.code + " " + sink.getVideoController()); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdImpression() { events.add("impression"); }
            public void onAdOpened() { events.add("opened"); }
        };
        listener.onAdLoaded();
        listener.onAdClicked();
        listener.onAdClosed();
        listener.onAdImpression();
        listener.onAdOpened();
        // A provider that throws RemoteException must not stop the event. The sink is set back to
        // null and the delegate is still called, which gives "failed 3 null".
        holder.controllerProvider = () -> { throw new RemoteException("gone"); };
        listener.onAdFailedToLoad(new AdEventData(3, "no fill", "ads"));
        assertEquals(List.of("loaded true", "clicked", "closed", "impression", "opened", "failed 3 null"), events);
    }
}
