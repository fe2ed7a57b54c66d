/*
 * Rebuilds one of nine object types from a Parcel, chosen by the kind byte fixed at construction.
 * createFromParcel and newArray switch on the same kind, so one instance always builds one type.
 * Each branch reads values in a fixed order that must match the order in which they were written,
 * because Parcel fields carry no names. Any kind above 7 falls to the default branch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.asus.push.DataBuffer;

import com.teltezo.aircraft.common.data.entity.VideoMetadata;
import com.teltezo.aircraft.common.http.request.WinkMessageBody;
import com.teltezo.aircraft.common.http.response.UserScoreItem;
import com.teltezo.aircraft.common.http.response.VestIdentity;
import com.teltezo.aircraft.common.http.response.VipPermissionResponse;
import com.teltezo.aircraft.common.kts.WrapData;

import java.io.File;
import java.util.ArrayList;

public final class ParcelCreator2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final byte kind;

    public ParcelCreator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                parcel.getClass();
                // Java evaluates arguments from left to right, so the reads happen in constructor
                // parameter order: string, int, int, string, string.
                return new UserScoreItem(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            case 1:
                parcel.getClass();
                // Booleans are read as ints, and any nonzero value counts as true.
                return new VestIdentity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readString());
            case 2:
                parcel.getClass();
                return new VideoMetadata((File) parcel.readSerializable(), parcel.readLong(), parcel.readLong());
            case 3:
                parcel.getClass();
                return new VipPermissionResponse(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 4:
                parcel.getClass();
                String stringValue = parcel.readString();
                long longValue = parcel.readLong();
                // The nullable long comes after an int marker. For example, marker 0 gives null
                // and reads no long, while marker 1 followed by 42 gives 42.
                return new WinkMessageBody(stringValue, longValue, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 5:
                parcel.getClass();
                // The WrapData class loader is passed so that readValue can resolve any class it
                // meets in the parcel.
                return new WrapData(parcel.readValue(WrapData.class.getClassLoader()));
            case 6:
                DataBuffer dataBuffer = new DataBuffer();
                dataBuffer.V = parcel.readString();
                dataBuffer.W = parcel.readBundle();
                return dataBuffer;
            case 7:
                return new com.amap.api.col._3sl.m2(parcel);
            default:
                // Defaults are assigned first, and the reads below then overwrite every one of
                // them in the same field order, so after a full read no default is left.
                com.amap.api.col._3sl.z5 config = new com.amap.api.col._3sl.z5();
                config.V = 3.0F;
                config.W = 20.0F;
                config.X = Float.MIN_VALUE;
                config.Y = Float.MAX_VALUE;
                config.Z = 200.0F;
                config.a0 = true;
                config.b0 = -3355444;
                config.c0 = 3.0;
                config.d0 = new ArrayList<>();
                config.V = parcel.readFloat();
                config.W = parcel.readFloat();
                config.X = parcel.readFloat();
                config.Y = parcel.readFloat();
                config.Z = parcel.readFloat();
                // The single flag is read into a one-element boolean array, so the array must be
                // created with that size before readBooleanArray fills it.
                boolean[] flags = new boolean[1];
                parcel.readBooleanArray(flags);
                config.a0 = flags[0];
                config.b0 = parcel.readInt();
                config.c0 = parcel.readDouble();
                // The list is read with the DisplayUtils class loader, which is used to resolve
                // the classes of its elements.
                config.d0 = parcel.readArrayList(DisplayUtils.class.getClassLoader());
                return config;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array for the same kind; for example, kind 0 and size 3 give a
        // UserScoreItem[3].
        switch (kind) {
            case 0:
                return new UserScoreItem[size];
            case 1:
                return new VestIdentity[size];
            case 2:
                return new VideoMetadata[size];
            case 3:
                return new VipPermissionResponse[size];
            case 4:
                return new WinkMessageBody[size];
            case 5:
                return new WrapData[size];
            case 6:
                return new DataBuffer[size];
            case 7:
                return new com.amap.api.col._3sl.m2[size];
            default:
                return new com.amap.api.col._3sl.z5[size];
        }
    }
}
