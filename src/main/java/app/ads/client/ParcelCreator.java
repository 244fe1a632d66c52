/*
 * Rebuilds this package's safe parcels by walking field headers up to the object's end. Mode 0
 * yields an AdErrorParcel and mode 1 an IntParcel.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

/**
 * Reads the safe parcels of this package back: mode 0 an AdErrorParcel, mode 1 an IntParcel.
 * Fields of unknown id are skipped.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the number and null for both
        // strings.
        int number = 0;
        String message = null;
        String domain = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.fieldId(header);
            // The int field is id 1 in mode 0 and id 2 in mode 1. For example, mode 1 given fields
            // 1 and 2 skips field 1 and keeps field 2's value.
            if (id == (mode == 1 ? 2 : 1)) {
                number = ParcelReader.readInt(parcel, header);
            } else if (mode == 0 && id == 2) {
                message = ParcelReader.readString(parcel, header);
            } else if (mode == 0 && id == 3) {
                domain = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skip(parcel, header);
            }
        }
        // Setting the position to end leaves the parcel just past this object, ready for whatever
        // follows it.
        parcel.setDataPosition(end);
        return mode == 1 ? new IntParcel(number) : new AdErrorParcel(number, message, domain);
    }

    @Override
    public Object[] newArray(int size) {
        return mode == 1 ? new IntParcel[size] : new AdErrorParcel[size];
    }
}
