/*
 * Rebuilds objects of many app and library types from a Parcel, with one Parcelable.Creator class
 * serving all of them and the byte passed to the constructor choosing the type. createFromParcel
 * either hands the parcel to that type's own CREATOR or reads the fields one at a time and passes
 * them to a constructor. newArray makes a typed array for the same selector. Java evaluates
 * arguments left to right, so the order of reads in each case must match the order in which the
 * writer put the values into the parcel, or every later field shifts.
 */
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
import com.canhub.cropper.CropImage;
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
 * An instance is bound to one type for its whole life because classId is final, so several
 * instances with different ids can each act as a separate type's creator.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray, and the two switches must agree on
     * which id means which type.
     */
    public final byte classId;

    public ParcelCreator3(byte classId) {
        this.classId = classId;
    }

    /**
     * Consumes values from the parcel's current read position onward, and a nested creator called
     * here continues from wherever the previous read stopped.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        switch (this.classId) {
            case 0:
                // Booleans travel as ints, where any nonzero value means true, so a stored 1 gives
                // true and 0 gives false.
                return new CreateExpressionBody(source.readInt() != 0, source.readString(), source.readInt(), source.readInt(), source.readInt() != 0, source.readString(), source.readString(), source.readString(), source.readString(), source.readInt());
            case 1:
                // The two File arguments are read as Serializable and cast, so if the stored
                // object is of another class the cast throws ClassCastException.
                return new CreateIMBurnBody(source.readInt(), source.readInt(), source.readString(), source.readString(), (File) source.readSerializable(), source.readString(), (File) source.readSerializable(), source.readLong(), source.readString());
            case 2:
                return new CreateQuickAnswerBody(source.readString(), source.readString());
            case 3:
                // The optional Long is a presence int followed by a long only when that int is
                // nonzero. For example, 0 gives null and the next readString starts right after
                // the flag, while 1 then 42 gives Long 42.
                return new CreateTripBody(source.readLong(), source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readString(), source.readString(), source.readInt(), source.readString());
            case 4:
                return new CreateTripResponse(source.readLong());
            case 5:
                // Library types supply their own CREATOR, which reads exactly the layout their own
                // writer produced.
                return CropImage.ActivityResult.CREATOR.createFromParcel(source);
            case 6:
                return CropImageOptions.CREATOR.createFromParcel(source);
            case 8:
                return new DirectBallDisplayLabel(source.readString(), source.readString());
            case 9:
                return DrmInitData.CREATOR.createFromParcel(source);
            case 10:
                return new DyProfileResponse(source.readString());
            case 11: {
                // The locals keep the reads in a fixed sequence before the constructor call,
                // because that sequence is the wire order.
                String readString = source.readString();
                String readString2 = source.readString();
                String readString3 = source.readString();
                String readString4 = source.readString();
                String readString5 = source.readString();
                String readString6 = source.readString();
                String readString7 = source.readString();
                String readString8 = source.readString();
                // An optional Integer uses a presence int and then the value. The flag is always
                // consumed, even when the result is null.
                Integer optionalInt = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                // An optional Boolean takes up to two ints: presence, then value. For example, 1,0
                // gives Boolean.FALSE, 1,5 gives Boolean.TRUE, and a single 0 gives null without
                // reading a second int.
                Boolean optionalBoolean = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                Boolean optionalBoolean2 = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                String readString9 = source.readString();
                String readString10 = source.readString();
                String readString11 = source.readString();
                Long optionalLong = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                String readString12 = source.readString();
                // createStringArrayList reads a length and then that many strings, and it returns
                // null when the writer stored a null list.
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
                // A list of parcelables is stored as a presence int, then a count, then the items.
                // A zero flag leaves the list null, and a count of 0 gives an empty list because
                // the loop never runs.
                ArrayList<QuizResultItem> quizResults = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    // The list is pre-sized to the stored count. A negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    quizResults = new ArrayList<>(size);
                    // each call reads one item into the list and returns the next index
                    for (int index = 0; index != size; index = ParcelHelper.readInto(QuizResultItem.CREATOR, source, quizResults, index, 1)) {
                    }
                }
                // The last four strings are read inside the argument list, after the quiz list, so
                // in the parcel they follow the list's items.
                return new EditUserBody(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, optionalInt, optionalBoolean, optionalBoolean2, readString9, readString10, readString11, optionalLong, readString12, stringList, stringList2, readString13, readString14, readString15, readString16, readString17, readString18, stringList3, readString19, readString20, stringList4, readString21, readString22, readString23, optionalInt2, readString24, quizResults, source.readString(), source.readString(), source.readString(), source.readString());
            }
            case 12:
                return new GiftPagObj(source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            case 13:
                // The fourteen strings map to constructor parameters purely by position.
                return new IdCardVerifyBody(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            case 14:
                return new ImBurnResponse(source.readString(), source.readString());
            case 15:
                return new ImTokenResponse(source.readString(), source.readString(), source.readInt() != 0);
            case 16:
                return IndoorData.CREATOR.createFromParcel(source);
            case 17:
                return IndoorDataV2.CREATOR.createFromParcel(source);
            case 18:
                // Each readParcelable is given the class loader of the expected platform class.
                // The IntentSender comes first, then the Intent, then two ints.
                Parcelable readParcelable = source.readParcelable(IntentSender.class.getClassLoader());
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            case 19:
                return new InterestEntity(source.readString(), source.createStringArrayList());
            case 20:
                // Each optional value has its own presence int, read even when the value is
                // absent, so a null in the middle still takes up one int.
                return new JourneyCommentBody(source.readString(), source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readString(), source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readInt() == 0 ? null : Long.valueOf(source.readLong()));
            case 21: {
                String readString = source.readString();
                Integer optionalInt = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                ArrayList<Long> longList = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    longList = new ArrayList<>(size);
                    // Unlike the parcelable lists, longs are read directly with no helper. Each
                    // pass consumes one long.
                    for (int index = 0; index != size; index++) {
                        longList.add(Long.valueOf(source.readLong()));
                    }
                }
                // The order is significant: this optional Long comes after the whole long list,
                // including its flag and count.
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
                    // Album items come from CreateAlbumBody.CREATOR, read in place from the same
                    // parcel, so each item's layout must match that type's writer.
                    for (int index = 0; index != size; index = ParcelHelper.readInto(CreateAlbumBody.CREATOR, source, albums, index, 1)) {
                    }
                }
                // The five trailing arguments are read after the album list: a string, an optional
                // Integer, an optional Boolean, a string and another optional Boolean.
                return new JourneyCreateBody(readString, optionalInt, longList, optionalLong, readString2, optionalBoolean, optionalDouble, optionalDouble2, readString3, readString4, readString5, optionalLong2, albums, source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0), source.readString(), source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0));
            }
            case 22:
                // The nested VestIdentity is present only when its flag is nonzero. It is then
                // read in place by its own creator before the final string.
                return new JourneyVestStatusInfo(source.readInt() != 0, source.readLong(), (VestIdentity) (source.readInt() == 0 ? null : VestIdentity.CREATOR.createFromParcel(source)), source.readString());
            case 23:
                return new KeyValue(source.readString(), source.readString());
            case 24:
                return LatLonPoint.CREATOR.createFromParcel(source);
            case 25:
                // The first value is passed on as a Serializable without a cast, so its runtime
                // type is whatever the writer stored.
                return new LikeBody(source.readSerializable(), source.readString(), source.readString());
            case 26: {
                String readString = source.readString();
                long readLong = source.readLong();
                String readString2 = source.readString();
                // A nested UserEntity sits behind a presence int. When present, UserEntity.CREATOR
                // consumes its fields before readString3 is read.
                UserEntity userEntity = (UserEntity) (source.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(source));
                String readString3 = source.readString();
                String readString4 = source.readString();
                String readString5 = source.readString();
                String readString6 = source.readString();
                String readString7 = source.readString();
                // This plain int comes before the users list's presence flag, so it must not be
                // mistaken for that flag.
                int readInt = source.readInt();
                ArrayList<UserEntity> users = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    users = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelHelper.readInto(UserEntity.CREATOR, source, users, index, 1)) {
                    }
                }
                // After the user list come two booleans, two strings and a final boolean, each
                // boolean stored as an int.
                return new LikelyResponse(readString, readLong, readString2, userEntity, readString3, readString4, readString5, readString6, readString7, readInt, users, source.readInt() != 0, source.readInt() != 0, source.readString(), source.readString(), source.readInt() != 0);
            }
            case 27:
                // All twenty-three values are required. Booleans are nonzero ints, and ints, longs
                // and strings are matched to parameters purely by position.
                return new MediaUrl(source.readString(), source.readString(), source.readString(), source.readLong(), source.readInt() != 0, source.readInt(), source.readInt() != 0, source.readInt(), source.readInt() != 0, source.readInt(), source.readString(), source.readLong(), source.readString(), source.readInt() != 0, source.readInt() != 0, source.readLong(), source.readInt() != 0, source.readInt() != 0, source.readLong(), source.readString(), source.readString(), source.readString(), source.readInt() != 0);
            case 28: {
                long readLong = source.readLong();
                // The meet list uses the same flag, count, items layout as the other parcelable
                // lists, with MeetResponse.CREATOR reading each item.
                ArrayList<MeetResponse> meets = null;
                if (source.readInt() != 0) {
                    int size = source.readInt();
                    meets = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelHelper.readInto(MeetResponse.CREATOR, source, meets, index, 1)) {
                    }
                }
                // Two nested objects, UserEntity and NearByViewSource, each sit behind their own
                // presence int. The optional Integer appears between the two strings and the two
                // required ints.
                return new MeetDetailResponse(readLong, meets, source.readString(), (UserEntity) (source.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(source)), source.readString(), source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readInt(), source.readInt(), (NearByViewSource) (source.readInt() == 0 ? null : NearByViewSource.CREATOR.createFromParcel(source)));
            }
            // Any classId without its own case lands here, including every value above 28.
            default:
                // The first value is an optional Long behind a presence int, followed by a
                // required long, so the shortest valid layout is a 0 flag and then one long.
                return new MeetGiftLikeBody(source.readInt() == 0 ? null : Long.valueOf(source.readLong()), source.readLong());
        }
    }

    /**
     * Builds an array of length i of the selected type with every element null. A negative i
     * throws NegativeArraySizeException.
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
                return new CropImage.ActivityResult[i];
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
            // Mirrors the default in createFromParcel, so ids without their own case produce
            // MeetGiftLikeBody arrays.
            default:
                return new MeetGiftLikeBody[i];
        }
    }
}
