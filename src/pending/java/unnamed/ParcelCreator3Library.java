package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.common.DrmInitData;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.IndoorData;
import com.amap.api.services.poisearch.IndoorDataV2;
import com.amap.api.services.road.Crossroad;
import com.canhub.cropper.CropImage$ActivityResult;
import com.canhub.cropper.CropImageOptions;

import java.util.ArrayList;

/**
 * The library parcel creators R8 merged into ParcelCreator3: canhub cropper's ActivityResult and
 * CropImageOptions (5, 6), AMap's Crossroad, IndoorData, IndoorDataV2 and LatLonPoint (7, 16,
 * 17, 24, which set those classes' private fields) and media3's DrmInitData (9). The libraries
 * use their own CREATORs, so no app job reaches these; they wait here, lines unchanged.
 * ParcelCreator3 keeps the app's types.
 */
final class ParcelCreator3Library implements Parcelable.Creator {
    public final byte classId;

    public ParcelCreator3Library(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.classId) {
            case 5: {
                // The two Rects are read into locals before the constructor call, so on the wire
                // both Rects come before the two ints, even though the ints are passed between and
                // after them. The reads are: Uri, Uri, Serializable, float array, Rect, Rect, int,
                // int.
                Uri uri = (Uri) source.readParcelable(Uri.class.getClassLoader());
                Uri uri2 = (Uri) source.readParcelable(Uri.class.getClassLoader());
                Exception exception = (Exception) source.readSerializable();
                float[] floats = source.createFloatArray();
                Rect rect = (Rect) source.readParcelable(Rect.class.getClassLoader());
                Rect rect2 = (Rect) source.readParcelable(Rect.class.getClassLoader());
                return new CropImage$ActivityResult(uri, uri2, exception, floats, rect, source.readInt(), rect2, source.readInt(), 0);
            }
            case 6: {
                boolean flag = source.readInt() != 0;
                boolean flag2 = source.readInt() != 0;
                // valueOf throws NullPointerException on a null string and
                // IllegalArgumentException on a name the enum does not declare, so the enum set
                // and the written names must stay in step.
                CropShapeType cropShapeType = CropShapeType.valueOf(source.readString());
                CornerShapeType cornerShapeType = CornerShapeType.valueOf(source.readString());
                // Dozens of reads go into locals first so the read order is fixed by these
                // statements, not by the long argument list below. The locals must be passed in
                // the same order they are read.
                float readFloat = source.readFloat();
                float readFloat2 = source.readFloat();
                float readFloat3 = source.readFloat();
                GuidelinesMode guidelinesMode = GuidelinesMode.valueOf(source.readString());
                ImageScaleType imageScaleType = ImageScaleType.valueOf(source.readString());
                boolean flag3 = source.readInt() != 0;
                boolean flag4 = source.readInt() != 0;
                boolean flag5 = source.readInt() != 0;
                int readInt = source.readInt();
                boolean flag6 = source.readInt() != 0;
                boolean flag7 = source.readInt() != 0;
                boolean flag8 = source.readInt() != 0;
                boolean flag9 = source.readInt() != 0;
                int readInt2 = source.readInt();
                float readFloat4 = source.readFloat();
                boolean flag10 = source.readInt() != 0;
                int readInt3 = source.readInt();
                int readInt4 = source.readInt();
                float readFloat5 = source.readFloat();
                int readInt5 = source.readInt();
                float readFloat6 = source.readFloat();
                float readFloat7 = source.readFloat();
                float readFloat8 = source.readFloat();
                int readInt6 = source.readInt();
                int readInt7 = source.readInt();
                float readFloat9 = source.readFloat();
                int readInt8 = source.readInt();
                int readInt9 = source.readInt();
                int readInt10 = source.readInt();
                int readInt11 = source.readInt();
                int readInt12 = source.readInt();
                int readInt13 = source.readInt();
                int readInt14 = source.readInt();
                int readInt15 = source.readInt();
                // The CharSequence is read with the platform creator, which keeps text spans. It
                // must be paired with TextUtils.writeToParcel on the writing side.
                CharSequence text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
                int readInt16 = source.readInt();
                // Same presence-int rule as other optional ints: 0 gives null, otherwise the next
                // int is the value.
                Integer optionalInt = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Uri uri = (Uri) source.readParcelable(CropImageOptions.class.getClassLoader());
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.valueOf(source.readString());
                int readInt17 = source.readInt();
                int readInt18 = source.readInt();
                int readInt19 = source.readInt();
                RequestSizeMode requestSizeMode = RequestSizeMode.valueOf(source.readString());
                boolean flag11 = source.readInt() != 0;
                Rect rect = (Rect) source.readParcelable(CropImageOptions.class.getClassLoader());
                int readInt20 = source.readInt();
                boolean flag12 = source.readInt() != 0;
                boolean flag13 = source.readInt() != 0;
                boolean flag14 = source.readInt() != 0;
                int readInt21 = source.readInt();
                boolean flag15 = source.readInt() != 0;
                boolean flag16 = source.readInt() != 0;
                CharSequence text2 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
                int readInt22 = source.readInt();
                boolean flag17 = source.readInt() != 0;
                boolean flag18 = source.readInt() != 0;
                String readString = source.readString();
                // createStringArrayList returns null when a null list was written, and an empty
                // list when size 0 was written.
                ArrayList<String> stringList = source.createStringArrayList();
                float readFloat10 = source.readFloat();
                int readInt23 = source.readInt();
                String readString2 = source.readString();
                int readInt24 = source.readInt();
                Integer optionalInt2 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Integer optionalInt3 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Integer optionalInt4 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                Integer optionalInt5 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                return new CropImageOptions(flag, flag2, cropShapeType, cornerShapeType, readFloat, readFloat2, readFloat3, guidelinesMode, imageScaleType, flag3, flag4, flag5, readInt, flag6, flag7, flag8, flag9, readInt2, readFloat4, flag10, readInt3, readInt4, readFloat5, readInt5, readFloat6, readFloat7, readFloat8, readInt6, readInt7, readFloat9, readInt8, readInt9, readInt10, readInt11, readInt12, readInt13, readInt14, readInt15, text, readInt16, optionalInt, uri, compressFormat, readInt17, readInt18, readInt19, requestSizeMode, flag11, rect, readInt20, flag12, flag13, flag14, readInt21, flag15, flag16, text2, readInt22, flag17, flag18, readString, stringList, readFloat10, readInt23, readString2, readInt24, optionalInt2, optionalInt3, optionalInt4, optionalInt5);
            }
            case 7:
                // This constructor reads the base fields from the parcel itself. The six extra
                // fields below follow those base fields, so they must be read after the
                // constructor returns and in this order.
                Crossroad crossroad = new Crossroad(source);
                crossroad.b0 = source.readFloat();
                crossroad.c0 = source.readString();
                crossroad.d0 = source.readString();
                crossroad.e0 = source.readString();
                crossroad.f0 = source.readString();
                crossroad.g0 = source.readString();
                return crossroad;
            case 9:
                // The type reads all of its own fields from the parcel.
                return new DrmInitData(source);
            case 16:
                IndoorData indoorData = new IndoorData();
                indoorData.V = source.readString();
                indoorData.W = source.readInt();
                indoorData.X = source.readString();
                return indoorData;
            case 17:
                IndoorDataV2 indoorDataV2 = new IndoorDataV2();
                boolean[] flags = new boolean[1];
                // readBooleanArray requires the written array to have exactly the length of the
                // array passed in, here 1. Otherwise it throws, so the writer must write a
                // one-element array.
                source.readBooleanArray(flags);
                indoorDataV2.V = flags[0];
                indoorDataV2.W = source.readString();
                indoorDataV2.X = source.readInt();
                indoorDataV2.Y = source.readString();
                return indoorDataV2;
            case 24:
                LatLonPoint latLonPoint = new LatLonPoint();
                latLonPoint.V = source.readDouble();
                latLonPoint.W = source.readDouble();
                return latLonPoint;
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Object[size];
    }
}
