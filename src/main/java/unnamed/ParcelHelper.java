package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Parcel steps shared by the hand-written parcelables: a present nullable value or list is written
 * as the marker (1) and then the value or the list size, and the creators read list elements one
 * at a time.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeIntToParcel(Parcel parcel, int marker, int value) {
        parcel.writeInt(marker);
        parcel.writeInt(value);
    }

    public static void writeIntAndLong(Parcel parcel, int marker, long value) {
        parcel.writeInt(marker);
        parcel.writeLong(value);
    }

    /**
     * Writes the marker and the size; the caller then writes each element from the returned
     * iterator, so the reader can size its list before the elements.
     */
    public static <T> Iterator<T> writeListHeader(Parcel parcel, int marker, Collection<T> list) {
        parcel.writeInt(marker);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Reads one element with creator into list and returns the next index, for the loops that
     * run until the index reaches the written size.
     */
    public static <T> int readInto(Parcelable.Creator<? extends T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
