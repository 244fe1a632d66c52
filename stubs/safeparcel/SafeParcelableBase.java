package safeparcel;

import android.os.Parcelable;

/** Stand-in for the Play services base of safe-parcelable objects: they carry no file descriptors. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
