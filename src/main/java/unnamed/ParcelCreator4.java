/*
 * Rebuilds request bodies, responses and entity objects from a Parcel, with one creator instance
 * per target type and the byte field kind choosing the type. createFromParcel reads fields in a
 * fixed order that has to match the order the paired writer used. A Parcel carries no field names,
 * so a missing or reordered read shifts every value after it. Nullable values are preceded by an
 * int presence marker, booleans travel as ints, and lists carry a presence marker and a size
 * before their elements. newArray uses the same kind-to-type mapping so that arrays come back with
 * the right component type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.poisearch.SubPoiItem;
import com.amap.api.services.poisearch.SubPoiItemV2;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserExistEntity;
import com.teltezo.aircraft.common.data.entity.UserLevel;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.request.SendSmsBody;
import com.teltezo.aircraft.common.http.request.SettingAlbumBody;
import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import com.teltezo.aircraft.common.http.request.SmsChangePhoneBody;
import com.teltezo.aircraft.common.http.request.SmsLoginBody;
import com.teltezo.aircraft.common.http.request.SortAlbumBody;
import com.teltezo.aircraft.common.http.request.SubmitMbtiBody;
import com.teltezo.aircraft.common.http.request.SwipeCardBody;
import com.teltezo.aircraft.common.http.request.TripCityBody;
import com.teltezo.aircraft.common.http.request.UserConfigBody;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.common.http.response.SingleIdResponse;
import com.teltezo.aircraft.common.http.response.SmsLoginResponse;
import com.teltezo.aircraft.common.http.response.StarDetailResponse;
import com.teltezo.aircraft.common.http.response.StarHistoryResponse;
import com.teltezo.aircraft.common.http.response.StarStateResponse;
import com.teltezo.aircraft.common.http.response.StarUnusedResponse;
import com.teltezo.aircraft.common.http.response.TagResponse;
import com.teltezo.aircraft.common.http.response.UnReadResponse;
import com.teltezo.aircraft.common.http.response.UnlockGiftCategory;
import com.teltezo.aircraft.common.http.response.UploadAlbumResponse;
import com.teltezo.aircraft.common.views.tag.TagValue;
import com.teltezo.aircraft.ui.features.code.SmsCodeContract$SmsCodeResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One instance serves one type, so createFromParcel and newArray on the same instance agree on
 * which class they handle.
 */
public final class ParcelCreator4 implements Parcelable.Creator {
   /**
    * Values 0 through 28 each select a type; any other value, including 29, falls to the UserLevel
    * branch.
    */
   public final byte kind;

   public ParcelCreator4(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Each branch reads from the parcel's current position and leaves it just past the object's
      // last field, which lets a creator be called in the middle of an enclosing object's read.
      switch (this.kind) {
         case 0 -> {
            double doubleValue = parcel.readDouble();
            long longValue = parcel.readLong();
            // A nullable Long takes one or two reads: an int marker, then the long only when the
            // marker is non-zero. A marker of 0 gives null and reads nothing more; a marker of 1
            // followed by 42 gives 42L.
            Long optLong1 = parcel.readInt() == 0 ? null : parcel.readLong();
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            int intValue = parcel.readInt();
            // A nullable Boolean is two ints, a presence marker and then the value, where any
            // non-zero value is true. For example, 1,0 gives FALSE, 1,5 gives TRUE, and a lone 0
            // gives null without reading a second int.
            Boolean optFlag1 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Long optLong2 = parcel.readInt() == 0 ? null : parcel.readLong();
            String string5 = parcel.readString();
            Boolean optFlag2 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            // The nested object is guarded by the same presence marker, and ModifyDateBody.CREATOR
            // then reads its own fields from the same parcel in place.
            ModifyDateBody dateBody = parcel.readInt() == 0 ? null : (ModifyDateBody) ModifyDateBody.CREATOR.createFromParcel(parcel);
            Long optLong3 = parcel.readInt() == 0 ? null : parcel.readLong();
            String string6 = parcel.readString();
            // The constructor takes its arguments in the same order they were read, which keeps
            // the wire order and the field order lined up.
            return new SendGiftBody(doubleValue, longValue, optLong1, string1, string2, string3, string4, intValue, optFlag1, optLong2, string5, optFlag2, dateBody, optLong3, string6);
         }
         case 1 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            int intValue = parcel.readInt();
            return new SendSmsBody(string1, string2, intValue);
         }
         case 2 -> {
            String string1 = parcel.readString();
            // The nested user follows the same pattern: a 0 marker gives null, otherwise
            // UserEntity.CREATOR reads the user's fields from this position.
            UserEntity user = parcel.readInt() == 0 ? null : (UserEntity) UserEntity.CREATOR.createFromParcel(parcel);
            int intValue = parcel.readInt();
            ArrayList categories;
            // A list is written as a presence marker, a size and then the elements. A 0 marker
            // gives a null list, while marker 1 with size 0 gives an empty list.
            if (parcel.readInt() == 0) {
               categories = null;
            } else {
               int size = parcel.readInt();
               // Presizing with the read count avoids growth while filling. A negative count makes
               // the ArrayList constructor throw IllegalArgumentException before any element is
               // read.
               categories = new ArrayList(size);
               int index = 0;

               // Each pass hands the parcel to UnlockGiftCategory.CREATOR, which consumes exactly
               // one category. The loop stops when index reaches size, so marker 1 with size 3
               // reads three categories.
               while (index != size) {
                  categories.add(UnlockGiftCategory.CREATOR.createFromParcel(parcel));
                  ++index;
               }
            }

            return new SessionUserResponse(string1, user, intValue, categories);
         }
         case 3 -> {
            long longValue = parcel.readLong();
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            return new SettingAlbumBody(longValue, string1, string2);
         }
         case 4 -> {
            // Both values go through Java serialization, so they can be any Serializable type, and
            // the two reads have to stay in this order.
            Serializable first = parcel.readSerializable();
            Serializable second = parcel.readSerializable();
            return new SimpleFieldBody(first, second);
         }
         case 5 -> {
            long id = parcel.readLong();
            return new SingleIdResponse(id);
         }
         case 6 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            return new SmsChangePhoneBody(string1, string2, string3);
         }
         case 7 -> {
            int intValue = parcel.readInt();
            String string1 = parcel.readString();
            return new SmsCodeContract$SmsCodeResult(intValue, string1);
         }
         case 8 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            return new SmsLoginBody(string1, string2, string3, string4);
         }
         case 9 -> {
            long longValue = parcel.readLong();
            String string1 = parcel.readString();
            // A plain boolean has no presence marker: a single int, where any non-zero value means
            // true.
            boolean flag = parcel.readInt() != 0;
            String string2 = parcel.readString();
            return new SmsLoginResponse(longValue, string1, flag, string2);
         }
         case 10 -> {
            ArrayList ids;
            // The same list encoding as the categories branch, except that each element is a raw
            // long boxed into a Long.
            if (parcel.readInt() == 0) {
               ids = null;
            } else {
               int size = parcel.readInt();
               ids = new ArrayList(size);
               int index = 0;

               // Marker 1 with size 2 followed by the longs 7 and 9 gives a list of the two Long
               // values 7 and 9, in the order they were read.
               while (index != size) {
                  ids.add(parcel.readLong());
                  ++index;
               }
            }

            return new SortAlbumBody(ids);
         }
         case 11 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            // The two booleans are each read as one int, non-zero meaning true, with no null case
            // between them.
            boolean flag1 = parcel.readInt() != 0;
            boolean flag2 = parcel.readInt() != 0;
            long long1 = parcel.readLong();
            String string5 = parcel.readString();
            String string6 = parcel.readString();
            long long2 = parcel.readLong();
            String string7 = parcel.readString();
            int intValue = parcel.readInt();
            String string8 = parcel.readString();
            return new StarDetailResponse(string1, string2, string3, string4, flag1, flag2, long1, string5, string6, long2, string7, intValue, string8);
         }
         case 12 -> {
            String string1 = parcel.readString();
            long long1 = parcel.readLong();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            long long2 = parcel.readLong();
            String string4 = parcel.readString();
            String string5 = parcel.readString();
            String string6 = parcel.readString();
            String string7 = parcel.readString();
            return new StarHistoryResponse(string1, long1, string2, string3, long2, string4, string5, string6, string7);
         }
         case 13 -> {
            // The ints and strings alternate in the order the constructor expects, so the three
            // ints cannot be grouped together without also changing the writer.
            int int1 = parcel.readInt();
            int int2 = parcel.readInt();
            String string1 = parcel.readString();
            int int3 = parcel.readInt();
            String string2 = parcel.readString();
            return new StarStateResponse(int1, int2, string1, int3, string2);
         }
         case 14 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            long long1 = parcel.readLong();
            int int1 = parcel.readInt();
            String string4 = parcel.readString();
            long long2 = parcel.readLong();
            // Thirteen of the twenty-two fields here are longs or booleans. Each boolean is a
            // single int, so the running position depends on reading every one of them in
            // sequence.
            boolean flag1 = parcel.readInt() != 0;
            boolean flag2 = parcel.readInt() != 0;
            String string5 = parcel.readString();
            String string6 = parcel.readString();
            boolean flag3 = parcel.readInt() != 0;
            long long3 = parcel.readLong();
            boolean flag4 = parcel.readInt() != 0;
            long long4 = parcel.readLong();
            long long5 = parcel.readLong();
            int int2 = parcel.readInt();
            int int3 = parcel.readInt();
            long long6 = parcel.readLong();
            long long7 = parcel.readLong();
            boolean flag5 = parcel.readInt() != 0;
            long long8 = parcel.readLong();
            return new StarUnusedResponse(string1, string2, string3, long1, int1, string4, long2, flag1, flag2, string5, string6, flag3, long3, flag4, long4, long5, int2, int3, long6, long7, flag5, long8);
         }
         case 15 -> {
            // Kinds 15 to 18 hand the whole read to each library class's own CREATOR, so those
            // classes, not this code, define the byte layout.
            return StreamKey.CREATOR.createFromParcel(parcel);
         }
         case 16 -> {
            return StreetNumber.CREATOR.createFromParcel(parcel);
         }
         case 17 -> {
            return SubPoiItem.CREATOR.createFromParcel(parcel);
         }
         case 18 -> {
            return SubPoiItemV2.CREATOR.createFromParcel(parcel);
         }
         case 19 -> {
            long longValue = parcel.readLong();
            ArrayList answers;
            // Marker 0 gives null; otherwise the answers follow as boxed Integers, one readInt per
            // element, for the size that was read.
            if (parcel.readInt() == 0) {
               answers = null;
            } else {
               int size = parcel.readInt();
               answers = new ArrayList(size);
               int index = 0;

               while (index != size) {
                  answers.add(parcel.readInt());
                  ++index;
               }
            }

            return new SubmitMbtiBody(longValue, answers);
         }
         case 20 -> {
            String string1 = parcel.readString();
            long longValue = parcel.readLong();
            String string2 = parcel.readString();
            return new SwipeCardBody(string1, longValue, string2);
         }
         case 21 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            return new TagResponse(string1, string2);
         }
         case 22 -> {
            String string1 = parcel.readString();
            int int1 = parcel.readInt();
            // The float sits between the first int and the remaining four ints, so it has to be
            // read at exactly this point.
            float floatValue = parcel.readFloat();
            int int2 = parcel.readInt();
            int int3 = parcel.readInt();
            int int4 = parcel.readInt();
            int int5 = parcel.readInt();
            return new TagValue(string1, int1, floatValue, int2, int3, int4, int5);
         }
         case 23 -> {
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            return new TripCityBody(string1, string2, string3);
         }
         case 24 -> {
            int int1 = parcel.readInt();
            int int2 = parcel.readInt();
            // The two nested users each carry their own presence marker, so either one can be null
            // independently of the other.
            UserEntity user1 = parcel.readInt() == 0 ? null : (UserEntity) UserEntity.CREATOR.createFromParcel(parcel);
            int int3 = parcel.readInt();
            int int4 = parcel.readInt();
            int int5 = parcel.readInt();
            UserEntity user2 = parcel.readInt() == 0 ? null : (UserEntity) UserEntity.CREATOR.createFromParcel(parcel);
            int int6 = parcel.readInt();
            long long1 = parcel.readLong();
            long long2 = parcel.readLong();
            long long3 = parcel.readLong();
            long long4 = parcel.readLong();
            long long5 = parcel.readLong();
            boolean flag = parcel.readInt() != 0;
            return new UnReadResponse(int1, int2, user1, int3, int4, int5, user2, int6, long1, long2, long3, long4, long5, flag);
         }
         case 25 -> {
            String string1 = parcel.readString();
            int intValue = parcel.readInt();
            return new UnlockGiftCategory(string1, intValue);
         }
         case 26 -> {
            long longValue = parcel.readLong();
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            int int1 = parcel.readInt();
            int int2 = parcel.readInt();
            int int3 = parcel.readInt();
            boolean flag = parcel.readInt() != 0;
            return new UploadAlbumResponse(longValue, string1, string2, string3, string4, int1, int2, int3, flag);
         }
         case 27 -> {
            // createStringArrayList reads its own length, and its null case, from the parcel
            // itself, so no separate presence marker comes before it here.
            ArrayList stringList = parcel.createStringArrayList();
            String string1 = parcel.readString();
            String string2 = parcel.readString();
            Boolean optFlag1 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag2 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag3 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag4 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag5 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            // A nullable Integer uses the same marker-then-value pattern as the nullable booleans:
            // a 0 marker gives null and skips the value.
            Integer optInt1 = parcel.readInt() == 0 ? null : parcel.readInt();
            Boolean optFlag6 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag7 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag8 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag9 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Integer optInt2 = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer optInt3 = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer optInt4 = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer optInt5 = parcel.readInt() == 0 ? null : parcel.readInt();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            Boolean optFlag10 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Boolean optFlag11 = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            String string5 = parcel.readString();
            String string6 = parcel.readString();
            Integer optInt6 = parcel.readInt() == 0 ? null : parcel.readInt();
            // This plain boolean has no marker, unlike the nullable flags before it.
            boolean flag = parcel.readInt() != 0;
            // The last three arguments are read inside the argument list. Java evaluates arguments
            // from left to right, so they come off the parcel after the flag, in the order
            // Integer, Integer, String. readValue reads a type tag that Parcel wrote along with
            // the value and can return null.
            return new UserConfigBody(stringList, string1, string2, optFlag1, optFlag2, optFlag3, optFlag4, optFlag5, optInt1, optFlag6, optFlag7, optFlag8, optFlag9, optInt2, optInt3, optInt4, optInt5, string3, string4, optFlag10, optFlag11, string5, string6, optInt6, flag, (Integer) parcel.readValue(Integer.class.getClassLoader()), (Integer) parcel.readValue(Integer.class.getClassLoader()), parcel.readString());
         }
         case 28 -> {
            String string1 = parcel.readString();
            return new UserExistEntity(string1);
         }
         // An unknown kind does not raise an error; it is read as a UserLevel made of four ints.
         default -> {
            int int1 = parcel.readInt();
            int int2 = parcel.readInt();
            int int3 = parcel.readInt();
            int int4 = parcel.readInt();
            return new UserLevel(int1, int2, int3, int4);
         }
      }
   }

   /**
    * Parcel uses this when it rebuilds arrays of these objects, so each branch returns an array
    * typed for the same class that createFromParcel builds for that kind.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new SendGiftBody[size];
         case 1:
            return new SendSmsBody[size];
         case 2:
            return new SessionUserResponse[size];
         case 3:
            return new SettingAlbumBody[size];
         case 4:
            return new SimpleFieldBody[size];
         case 5:
            return new SingleIdResponse[size];
         case 6:
            return new SmsChangePhoneBody[size];
         case 7:
            return new SmsCodeContract$SmsCodeResult[size];
         case 8:
            return new SmsLoginBody[size];
         case 9:
            return new SmsLoginResponse[size];
         case 10:
            return new SortAlbumBody[size];
         case 11:
            return new StarDetailResponse[size];
         case 12:
            return new StarHistoryResponse[size];
         case 13:
            return new StarStateResponse[size];
         case 14:
            return new StarUnusedResponse[size];
         case 15:
            return new StreamKey[size];
         case 16:
            return null;
         case 17:
            return null;
         case 18:
            return null;
         case 19:
            return new SubmitMbtiBody[size];
         case 20:
            return new SwipeCardBody[size];
         case 21:
            return new TagResponse[size];
         case 22:
            return new TagValue[size];
         case 23:
            return new TripCityBody[size];
         case 24:
            return new UnReadResponse[size];
         case 25:
            return new UnlockGiftCategory[size];
         case 26:
            return new UploadAlbumResponse[size];
         case 27:
            return new UserConfigBody[size];
         case 28:
            return new UserExistEntity[size];
         default:
            return new UserLevel[size];
      }
   }
}
