/*
 * Carries an ad error's code, message and domain across a binder as a safe parcel. ParcelCreator
 * mode 0 reads it back, and toAdError turns it into the public error type.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;

import parcelutil.ParcelWriter;
import safeparcel.SafeParcelableBase;

/** An ad error as it crosses the binder: code (field 1), message (2) and domain (3). */
public final class AdErrorParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelCreator(0);

    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdError toAdError() {
        return new AdError(code, message, domain);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader go back and fill in the object's length
        // once all fields are written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets a header with size 4, then the raw int: the layout ParcelCreator reads back
        // with readInt.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeString(parcel, 3, domain);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
