package parcelutil;

import android.os.Parcel;

/**
 * Stand-in for the Play services safe-parcel writer. Each field starts with an int header: the
 * field id in the low 16 bits and the size in the high 16 bits, or 0xFFFF there and the size in the
 * next int. Objects and strings have their size filled in once written.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a header whose size is filled in later; returns the position to pass to finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A null value leaves the field out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }
}
