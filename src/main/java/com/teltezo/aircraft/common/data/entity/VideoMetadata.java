/*
 * Immutable value holding a cover image File with a duration and a length, both longs, which can
 * be parcelled and compared by value.
 */
package com.teltezo.aircraft.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import unnamed.Strings;
import unnamed.ParcelCreator2;
import unnamed.KotlinIntrinsics;

public final class VideoMetadata implements Parcelable {

    public static final Parcelable.Creator<VideoMetadata> CREATOR = new ParcelCreator2((byte) 2);

    public final File cover;
    public final long duration;
    public final long length;

    public VideoMetadata(File cover, long duration, long length) {
        // A null cover is rejected here with NullPointerException, and hashCode relies on this.
        cover.getClass();
        this.cover = cover;
        this.duration = duration;
        this.length = length;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoMetadata)) return false;
        VideoMetadata other = (VideoMetadata) o;
        if (!KotlinIntrinsics.areEqual(this.cover, other.cover)) return false;
        if (this.duration != other.duration) return false;

        return this.length == other.length;
    }

    public final int hashCode() {
        int r = this.cover.hashCode();
        r *= 31;
        // The duration is folded into the running hash before the length is added, so both longs
        // affect the result along with the cover.
        r = Strings.combine(r, 31, this.duration);
        return r + Long.hashCode(this.length);
    }

    public final String toString() {
        return "VideoMetadata(cover=" + this.cover + ", duration=" + this.duration + ", length=" + this.length + ")";
    }

    public final void writeToParcel(Parcel p, int flags) {
        p.getClass();

        // The File is written as a Serializable object, then duration and length as two longs. A
        // reader must take them in this order, and since both longs share a type, swapping them
        // would go unnoticed rather than fail.
        p.writeSerializable(this.cover);
        p.writeLong(this.duration);
        p.writeLong(this.length);
    }

}
