package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.IndoorData;
import com.amap.api.services.poisearch.IndoorDataV2;
import com.amap.api.services.road.Crossroad;
import com.canhub.cropper.CropImage$ActivityResult;
import com.canhub.cropper.CropImageOptions;
import com.teltezo.aircraft.common.data.entity.InterestEntity;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.NearByViewSource;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.request.CreateExpressionBody;
import com.teltezo.aircraft.common.http.request.CreateIMBurnBody;
import com.teltezo.aircraft.common.http.request.CreateQuickAnswerBody;
import com.teltezo.aircraft.common.http.request.CreateTripBody;
import com.teltezo.aircraft.common.http.request.EditUserBody;
import com.teltezo.aircraft.common.http.request.IdCardVerifyBody;
import com.teltezo.aircraft.common.http.request.JourneyCommentBody;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.common.http.request.LikeBody;
import com.teltezo.aircraft.common.http.request.MeetGiftLikeBody;
import com.teltezo.aircraft.common.http.response.CreateTripResponse;
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel;
import com.teltezo.aircraft.common.http.response.DyProfileResponse;
import com.teltezo.aircraft.common.http.response.GiftPagObj;
import com.teltezo.aircraft.common.http.response.ImBurnResponse;
import com.teltezo.aircraft.common.http.response.ImTokenResponse;
import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.common.http.response.MeetDetailResponse;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.http.response.VestIdentity;

import java.io.File;
import java.util.ArrayList;

/**
 * Single Parcelable.Creator shared by many parcelable types. The byte passed to the constructor
 * picks the type for both createFromParcel and newArray. A Parcel carries no field names or tags,
 * so each case must read values in exactly the order the matching type writes them, or every later
 * field is misread.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    public final byte classId;

    /**
     * Values 0 to 28 pick a named case. Any other value, negative ones included, falls through to
     * the default case in both methods.
     */
    public ParcelCreator3(byte classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        // Java evaluates constructor arguments left to right, so inline source.read calls consume
        // the parcel in argument order. Moving an argument moves its read and shifts every value
        // after it.
        switch (this.classId) {
            case 0:
                // Booleans travel as ints. Any nonzero value reads as true, not just 1.
                return new CreateExpressionBody(source.readInt() != 0, source.readString(), source.readInt(), source.readInt(), source.readInt() != 0, source.readString(), source.readString(), source.readString(), source.readString(), source.readInt());
            case 1:
                return new CreateIMBurnBody(source.readInt(), source.readInt(), source.readString(), source.readString(), (File) source.readSerializable(), source.readString(), (File) source.readSerializable(), source.readLong(), source.readString());
            case 2:
                return new CreateQuickAnswerBody(source.readString(), source.readString());
            case 3:
                // Nullable boxed values use a presence int first. 0 means null and nothing else is
                // read. Any other value is followed by the value itself. A null Long takes 4
                // bytes; a present one takes 4 + 8 = 12.
                return new CreateTripBody(source.readLong(), source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readString(), source.readString(), source.readInt(), source.readString());
            case 4:
                return new CreateTripResponse(source.readLong());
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
            case 8:
                return new DirectBallDisplayLabel(source.readString(), source.readString());
            case 9:
                // The type reads all of its own fields from the parcel.
                return new DrmInitData(source);
            case 10:
                return new DyProfileResponse(source.readString());
            case 11: {
                String readString = source.readString();
                String readString2 = source.readString();
                String readString3 = source.readString();
                String readString4 = source.readString();
                String readString5 = source.readString();
                String readString6 = source.readString();
                String readString7 = source.readString();
                String readString8 = source.readString();
                Integer optionalInt = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                // An optional Boolean costs two ints: presence, then value. 0 then nothing gives
                // null; 1 then 0 gives false.
                Boolean optionalBoolean = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                Boolean optionalBoolean2 = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                String readString9 = source.readString();
                String readString10 = source.readString();
                String readString11 = source.readString();
                Long optionalLong = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                String readString12 = source.readString();
                ArrayList<String> stringList = source.createStringArrayList();
                ArrayList<String> stringList2 = source.createStringArrayList();
                String readString13 = source.readString();
                String readString14 = source.readString();
                String readString15 = source.readString();
                String readString16 = source.readString();
                String readString17 = source.readString();
                String readString18 = source.readString();
                ArrayList<String> stringList3 = source.createStringArrayList();
                String readString19 = source.readString();
                String readString20 = source.readString();
                ArrayList<String> stringList4 = source.createStringArrayList();
                String readString21 = source.readString();
                String readString22 = source.readString();
                String readString23 = source.readString();
                Integer optionalInt2 = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                String readString24 = source.readString();
                ArrayList<QuizResultItem> quizResults = null;
                // A list is written as a presence int, then a size, then the items. 0 gives a null
                // list. Size 0 gives an empty, non-null list. A negative size makes the ArrayList
                // constructor throw IllegalArgumentException.
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    quizResults = new ArrayList<>(size);
                    // each call reads one item into the list and returns the next index
                    for (int index = 0; index != size; index = ListUtil.addFromParcel(QuizResultItem.CREATOR, source, quizResults, index, 1)) {
                    }
                }
                // All 34 values were read into locals above, so this argument list does no reads.
                // Its order has to match the constructor's parameters, not the wire.
                return new EditUserBody(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, optionalInt, optionalBoolean, optionalBoolean2, readString9, readString10, readString11, optionalLong, readString12, stringList, stringList2, readString13, readString14, readString15, readString16, readString17, readString18, stringList3, readString19, readString20, stringList4, readString21, readString22, readString23, optionalInt2, readString24, quizResults);
            }
            case 12:
                return new GiftPagObj(source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            case 13:
                return new IdCardVerifyBody(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            case 14:
                return new ImBurnResponse(source.readString(), source.readString());
            case 15:
                return new ImTokenResponse(source.readString(), source.readString(), source.readInt() != 0);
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
            case 18:
                // Each nested Parcelable is read with its own class's loader. The IntentSender is
                // read before the Intent, then two ints follow.
                Parcelable readParcelable = source.readParcelable(IntentSender.class.getClassLoader());
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            case 19:
                return new InterestEntity(source.readString(), source.createStringArrayList());
            case 20:
                // Four optional values read inline, each with its own presence int. Their
                // left-to-right position sets the wire order: Integer, Long, then a String, then
                // two Longs.
                return new JourneyCommentBody(source.readString(), source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readString(), source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readInt() == 0 ? null : Long.valueOf(source.readLong()));
            case 21: {
                String readString = source.readString();
                Integer optionalInt = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                ArrayList<Long> longList = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    longList = new ArrayList<>(size);
                    // Longs are read one by one here rather than through a creator. Three items
                    // cost 3 * 8 = 24 bytes after the size int.
                    for (int index = 0; index != size; index++) {
                        longList.add(Long.valueOf(source.readLong()));
                    }
                }
                Long optionalLong = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                String readString2 = source.readString();
                Boolean optionalBoolean = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                Double optionalDouble = source.readInt() == 0 ? null : Double.valueOf(source.readDouble());
                Double optionalDouble2 = source.readInt() == 0 ? null : Double.valueOf(source.readDouble());
                String readString3 = source.readString();
                String readString4 = source.readString();
                String readString5 = source.readString();
                Long optionalLong2 = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                ArrayList<CreateAlbumBody> albums = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    albums = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ListUtil.addFromParcel(CreateAlbumBody.CREATOR, source, albums, index, 1)) {
                    }
                }
                // The values read into locals come first on the wire. The last five arguments are
                // read inline after the album list, in left-to-right order.
                return new JourneyCreateBody(readString, optionalInt, longList, optionalLong, readString2, optionalBoolean, optionalDouble, optionalDouble2, readString3, readString4, readString5, optionalLong2, albums, source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0), source.readString(), source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0));
            }
            case 22:
                // Nested parcelable with a presence int: 0 gives null and its creator is not
                // called at all.
                return new JourneyVestStatusInfo(source.readInt() != 0, source.readLong(), (VestIdentity) (source.readInt() == 0 ? null : VestIdentity.CREATOR.createFromParcel(source)), source.readString());
            case 23:
                return new KeyValue(source.readString(), source.readString());
            case 24:
                LatLonPoint latLonPoint = new LatLonPoint();
                latLonPoint.V = source.readDouble();
                latLonPoint.W = source.readDouble();
                return latLonPoint;
            case 25:
                // The first argument is read as an untyped Serializable, so whatever class was
                // written is passed on without a cast.
                return new LikeBody(source.readSerializable(), source.readString(), source.readString());
            case 26: {
                String readString = source.readString();
                long readLong = source.readLong();
                String readString2 = source.readString();
                // An optional nested user is read between two plain fields, so its presence int
                // sits at that exact spot on the wire.
                UserEntity userEntity = (UserEntity) (source.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(source));
                String readString3 = source.readString();
                String readString4 = source.readString();
                String readString5 = source.readString();
                String readString6 = source.readString();
                String readString7 = source.readString();
                int readInt = source.readInt();
                ArrayList<UserEntity> users = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    users = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ListUtil.addFromParcel(UserEntity.CREATOR, source, users, index, 1)) {
                    }
                }
                // The three booleans and two strings after the user list are read inline, in
                // argument order, after the whole list.
                return new LikelyResponse(readString, readLong, readString2, userEntity, readString3, readString4, readString5, readString6, readString7, readInt, users, source.readInt() != 0, source.readInt() != 0, source.readString(), source.readString(), source.readInt() != 0);
            }
            case 27:
                return new MediaUrl(source.readString(), source.readString(), source.readString(), source.readLong(), source.readInt() != 0, source.readInt(), source.readInt() != 0, source.readInt(), source.readInt() != 0, source.readInt(), source.readString(), source.readLong(), source.readString(), source.readInt() != 0, source.readInt() != 0, source.readLong(), source.readInt() != 0, source.readInt() != 0, source.readLong(), source.readString(), source.readString(), source.readString(), source.readInt() != 0);
            case 28: {
                long readLong = source.readLong();
                ArrayList<MeetResponse> meets = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    meets = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ListUtil.addFromParcel(MeetResponse.CREATOR, source, meets, index, 1)) {
                    }
                }
                // The optional user, optional Integer and optional NearByViewSource each carry
                // their own presence int. The two plain ints between them carry none.
                return new MeetDetailResponse(readLong, meets, source.readString(), (UserEntity) (source.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(source)), source.readString(), source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readInt(), source.readInt(), (NearByViewSource) (source.readInt() == 0 ? null : NearByViewSource.CREATOR.createFromParcel(source)));
            }
            default:
                // Every classId that no case above matches builds this type. A long with a
                // presence int comes first, then a plain long.
                return new MeetGiftLikeBody(source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readLong());
        }
    }

    /**
     * Builds an array for the same type that createFromParcel makes for this classId, with length
     * i.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new CreateExpressionBody[i];
            case 1:
                return new CreateIMBurnBody[i];
            case 2:
                return new CreateQuickAnswerBody[i];
            case 3:
                return new CreateTripBody[i];
            case 4:
                return new CreateTripResponse[i];
            case 5:
                return new CropImage$ActivityResult[i];
            case 6:
                return new CropImageOptions[i];
            case 7:
                return null;
            case 8:
                return new DirectBallDisplayLabel[i];
            case 9:
                return new DrmInitData[i];
            case 10:
                return new DyProfileResponse[i];
            case 11:
                return new EditUserBody[i];
            case 12:
                return new GiftPagObj[i];
            case 13:
                return new IdCardVerifyBody[i];
            case 14:
                return new ImBurnResponse[i];
            case 15:
                return new ImTokenResponse[i];
            case 16:
                return new IndoorData[i];
            case 17:
                return new IndoorDataV2[i];
            case 18:
                return new IntentSenderRequest[i];
            case 19:
                return new InterestEntity[i];
            case 20:
                return new JourneyCommentBody[i];
            case 21:
                return new JourneyCreateBody[i];
            case 22:
                return new JourneyVestStatusInfo[i];
            case 23:
                return new KeyValue[i];
            case 24:
                return new LatLonPoint[i];
            case 25:
                return new LikeBody[i];
            case 26:
                return new LikelyResponse[i];
            case 27:
                return new MediaUrl[i];
            case 28:
                return new MeetDetailResponse[i];
            // Matches the default case in createFromParcel, so any unmatched classId gives an
            // array of this type.
            default:
                return new MeetGiftLikeBody[i];
        }
    }
}
