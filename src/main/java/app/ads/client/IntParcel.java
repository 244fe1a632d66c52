/*
 * Parcelable holding a single int, written in the SafeParcel layout. The layout is an object
 * header, one field header and the int, after which the header is finalized with the object's
 * length.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class IntParcel extends SafeParcelableBase
{
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(1);

    public final int version;
    public IntParcel(int version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so that finishObjectHeader can patch the object's length
        // once the fields have been written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 2 with a 4-byte payload, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
