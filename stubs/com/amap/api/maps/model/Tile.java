// Stand-in for the AMap 3D map SDK: one map tile image.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tile implements Parcelable {
    public final int width;
    public final int height;
    public final byte[] data;
    public final boolean recycle;

    public Tile(int width, int height, byte[] data, boolean recycle) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.recycle = recycle;
    }

    public static final Creator<Tile> CREATOR = new Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel in) {
            int width = in.readInt();
            int height = in.readInt();
            byte[] data = in.createByteArray();
            return new Tile(width, height, data, in.readInt() != 0);
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(width);
        out.writeInt(height);
        out.writeByteArray(data);
        out.writeInt(recycle ? 1 : 0);
    }
}
