/*
 * Checks that the ad client's binder proxies and stubs agree on transaction codes and argument
 * layout, with every call going through a real Binder transact under Robolectric. Results collect
 * in the shared calls list. Stubs and listeners append readable labels, and recorder builds a stub
 * that logs the raw code and argument, so each proxy can be checked against the exact numbers it
 * sends. JUnit makes a fresh instance for each test method, so every test starts with an empty
 * list.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.BinderStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each proxy talks to its stub through a real Binder transaction. */
@RunWith(RobolectricTestRunner.class)
public class AdBinderTest {
    /**
     * Filled in call order by every stub, listener and recorder of one test. The assertions
     * compare the whole list, so any extra, absent or reordered entry fails the test.
     */
    final List<String> calls = new ArrayList<>();

    /** Records the code and, for codes with an argument, the int or the parcel it carries. */
    BinderStub recorder(String descriptor) {
        return new BinderStub(descriptor) {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
                // The entry is the code alone when the parcel has no unread bytes, for example "1"
                // for onVideoStart. Otherwise it is the code, a space and the argument, for
                // example "5 1" for onVideoMuteChange(true).
                String arg = data.dataAvail() == 0 ? ""
                    : code == 2 && descriptor.endsWith("IAdEventCallback")
                        ? " " + AdErrorParcel.CREATOR.createFromParcel(skipFlag(data)).message
                        : " " + data.readInt();
                calls.add(code + arg);
                // Writing no exception header lets a proxy that reads one from the reply find
                // none. Returning true reports the code as handled.
                reply.writeNoException();
                return true;
            }
        };
    }

    /**
     * Requires the int written ahead of a parcelable argument to be 1, the marker for a present
     * value. It returns the same parcel, now positioned at the parcelable's fields.
     */
    static Parcel skipFlag(Parcel data) {
        assertEquals(1, data.readInt());
        return data;
    }

    @Test
    public void adListenerCodesReachTheStub() {
        // Each callback appends its own label, so the list shows which method each transaction was
        // dispatched to, not only that something arrived.
        AdListenerStub stub = new AdListenerStub() {
            public void onAdFailedToLoad(int errorCode) { calls.add("failed " + errorCode); }
            public void onAdLeftApplication() { calls.add("left"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdOpened() { calls.add("opened"); }
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdSwipeGestureClicked() { calls.add("swipe"); }
            public void onAdMetadataChanged(AdErrorParcel p) {
                calls.add("metadata " + p.code + " " + p.message + " " + p.domain);
            }
        };
        // The proxy wraps the stub itself. transact on a local Binder still runs the stub's
        // dispatch, so both the codes and the parcel layout are exercised.
        AdListenerProxy proxy = new AdListenerProxy(stub);
        proxy.onAdLoaded();
        proxy.onAdFailedToLoad(3);
        proxy.onAdClosed();
        proxy.onAdOpened();
        proxy.onAdClicked();
        proxy.onAdLeftApplication();
        proxy.onAdImpression();
        // The parcel round trip must keep code, message and domain, which gives "metadata 1 m d".
        proxy.onAdMetadataChanged(new AdErrorParcel(1, "m", "d"));
        proxy.onAdSwipeGestureClicked();
        // Entries follow the order of the proxy calls, which shows that each proxy method reached
        // the matching stub method and not a neighbour's code.
        assertEquals(List.of("loaded", "failed 3", "closed", "opened", "clicked", "left", "impression",
            "metadata 1 m d", "swipe"), calls);
    }

    @Test
    public void lifecycleAndAdEventProxiesSendTheirCodes() {
        // Both proxies wrap recorders, so the list holds raw codes. Start, pause, play and end
        // send 1 to 4, and mute change sends 5 with true written as the int 1.
        VideoLifecycleCallbacksProxy video = new VideoLifecycleCallbacksProxy(
            recorder("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks"));
        video.onVideoStart();
        video.onVideoPause();
        video.onVideoPlay();
        video.onVideoEnd();
        video.onVideoMuteChange(true);
        String descriptor = "com.google.android.gms.ads.internal.client.IAdEventCallback";
        AdEventCallbackProxy events = new AdEventCallbackProxy(recorder(descriptor), descriptor, 2);
        events.onAdStarted();
        events.onAdEvent(new AdErrorParcel(0, "oops", null));
        // The event proxy's codes start again at 1. Its onAdEvent entry comes from the parcelable
        // branch of recorder.
        assertEquals(List.of("1", "2", "3", "4", "5 1", "1", "2 oops"), calls);
    }

    @Test
    public void fullScreenStubRelaysToItsListener() throws Exception {
        // The stub turns transactions into calls on a plain listener, and only the listener's
        // labels are recorded.
        FullScreenCallbackStub stub = new FullScreenCallbackStub(new ads.FullScreenContentListener() {
            public void onAdShowedFullScreenContent() { calls.add("showed"); }
            public void onAdDismissedFullScreenContent() { calls.add("dismissed"); }
            public void onAdFailedToShowFullScreenContent(AdError e) { calls.add("failed " + e.code + " " + e.message); }
        });
        // Codes 1 to 5 must be accepted and 6 refused. Only 1, 2 and 3 leave entries, so 4 and 5
        // return true without reaching any of these three listener methods.
        for (int code = 1; code <= 6; code++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Each parcel starts with the interface token, the way a proxy would write it.
            data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
            if (code == 1) {
                // Code 1 takes an error argument: the int 1 marks a present parcelable, followed
                // by its fields. The listener then sees code 7 and the message "no fill".
                data.writeInt(1);
                new AdErrorParcel(7, "no fill", "ads").writeToParcel(data, 0);
            }
            // transact returns false for an unknown code, so code 6 gives false.
            assertEquals(code <= 5, stub.transact(code, data, reply, 0));
        }
        assertEquals(List.of("failed 7 no fill", "showed", "dismissed"), calls);
    }

    @Test
    public void videoControllerCallsReachTheStubWithReplies() throws Exception {
        // A one-slot array, so the anonymous stub can store the callbacks it is given and hand
        // them back later.
        VideoLifecycleCallbacks[] held = new VideoLifecycleCallbacks[1];
        VideoControllerStub stub = new VideoControllerStub() {
            public void setMuted(boolean muted) { calls.add("muted " + muted); }
            public float getDuration() { return 9.5f; }
            public float getCurrentTime() { return 7.5f; }
            public int getPlaybackState() { return 5; }
            public float getAspectRatio() { return 1.5f; }
            public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { return held[0]; }
            public void pause() { calls.add("pause"); }
            public void play() { calls.add("play"); }
            public void stop() { calls.add("stop"); }
            public boolean isCustomControlsEnabled() { return true; }
            public boolean isClickToExpandEnabled() { return false; }
            public boolean isMuted() { return true; }
            public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks c) { held[0] = c; }
        };
        // asInterface on the stub itself must return that same object, the local shortcut that
        // bypasses a proxy.
        assertSame(stub, VideoControllerStub.asInterface(stub));
        // Void calls are checked by their labels and getters by the values sent back in the reply.
        // This covers each getter's reply encoding, with floats compared at zero tolerance.
        VideoControllerProxy proxy = new VideoControllerProxy(stub);
        proxy.play();
        proxy.pause();
        proxy.setMuted(true);
        proxy.stop();
        assertEquals(List.of("play", "pause", "muted true", "stop"), calls);
        assertTrue(proxy.isMuted());
        assertEquals(5, proxy.getPlaybackState());
        assertEquals(1.5f, proxy.getAspectRatio(), 0f);
        assertEquals(7.5f, proxy.getCurrentTime(), 0f);
        assertEquals(9.5f, proxy.getDuration(), 0f);
        assertFalse(proxy.isClickToExpandEnabled());
        assertTrue(proxy.isCustomControlsEnabled());

        VideoLifecycleCallbacksProxy callbacks = new VideoLifecycleCallbacksProxy(
            recorder("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks"));
        // The callbacks travel as a binder. The stub receives an object whose calls transact back
        // to the recorder.
        proxy.setVideoLifecycleCallbacks(callbacks);
        held[0].onVideoEnd();
        // Index 4 comes right after the four labels from the void calls, and "4" is the recorder's
        // code for onVideoEnd.
        assertEquals("4", calls.get(4));
        // Fetching the callbacks back through the proxy must give an object backed by the same
        // binder.
        assertSame(callbacks.asBinder(), proxy.getVideoLifecycleCallbacks().asBinder());
        // A null callback must arrive in the stub as null after the transaction.
        proxy.setVideoLifecycleCallbacks(null);
        assertEquals(null, held[0]);
    }
}
