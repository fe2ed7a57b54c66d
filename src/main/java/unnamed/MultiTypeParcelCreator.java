/*
 * Rebuilds parcelled objects for a fixed set of request, response, entity and map-search types,
 * one creator instance per type, chosen by the byte index given at construction. createFromParcel
 * switches on that index and reads fields positionally, so each argument list must follow the
 * exact order and null-flag convention the writer used. newArray switches on the same index to
 * size a typed array. Optional fields use a leading int flag, zero meaning null and nonzero
 * meaning the value follows, and lists go through the two private helpers, which read a size and
 * then that many elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.amap.api.services.poisearch.PoiNavi;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.road.Road;
import com.teltezo.aircraft.common.data.entity.NearByViewSource;
import com.teltezo.aircraft.common.data.entity.PayResultEntity;
import com.teltezo.aircraft.common.data.entity.ReportOption;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.MeetGiftSendBody;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.request.OneKeyLoginBody;
import com.teltezo.aircraft.common.http.request.OrderPayBody;
import com.teltezo.aircraft.common.http.request.PushSaveParam;
import com.teltezo.aircraft.common.http.request.ReplyGiftMessageBody;
import com.teltezo.aircraft.common.http.request.ReportBody;
import com.teltezo.aircraft.common.http.response.GiftPagObj;
import com.teltezo.aircraft.common.http.response.MeetGiftResponse;
import com.teltezo.aircraft.common.http.response.MeetMessage;
import com.teltezo.aircraft.common.http.response.NoticeLikeResponse;
import com.teltezo.aircraft.common.http.response.NotificationExtra;
import com.teltezo.aircraft.common.http.response.OrderPayResponse;
import com.teltezo.aircraft.common.http.response.ProductListResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.QuizResult;
import com.teltezo.aircraft.common.http.response.QuizResultItem;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; the type index picks which one is read.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {

  /**
   * Index fixed for the life of the creator; both switch statements branch on it, so type 8, for
   * example, reads an int and a long into an OrderPayBody and makes OrderPayBody arrays.
   */
  public final byte type;

  public MultiTypeParcelCreator(byte type) {
    this.type = type;
  }

  /**
   * Java evaluates constructor arguments left to right, which is what makes the inline reads
   * consume the parcel in field order; reordering arguments, or a flag and its value, would shift
   * every later read. Indices 12, 16, 24 and 25 have no case here and, like any index outside 0 to
   * 28, return null without reading anything.
   */
  @Override public final Object createFromParcel(Parcel parcel) {

   switch (type) {
     case 0:
       // Null-flag pattern: for the fourth argument a flag of 0 gives null and reads no long,
       // while a flag of 1 followed by 42 gives Long 42. The product is built by its nested
       // creator only when its flag is nonzero.
       return new MeetGiftResponse(
         parcel.readLong(),
         parcel.readInt() == 0 ? (ProductResponse) null : (ProductResponse) ProductResponse.CREATOR.createFromParcel(parcel),
         parcel.readInt(),
         parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong()),
         parcel.readLong()
       );
     case 1:
       return new MeetGiftSendBody(
         parcel.readLong(),
         parcel.readLong(),
         parcel.readLong()
       );
     case 2:
       return new MeetMessage(
         parcel.readString(),
         parcel.readString(),
         parcel.readLong(),
         parcel.readLong(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readLong(),
         parcel.readLong()
       );
     case 3:
       // Every nullable number here is flagged; the ninth argument tests the flag the other way
       // round but reads the same layout, a nonzero flag followed by the long.
       return new ModifyDateBody(
         parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong()),
         parcel.readString(),
         parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong()),
         parcel.readInt() == 0 ? (Double) null : Double.valueOf(parcel.readDouble()),
         parcel.readInt() == 0 ? (Double) null : Double.valueOf(parcel.readDouble()),
         parcel.readString(),
         parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong()),
         parcel.readString(),
         parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null,
         parcel.readString()
       );
     case 4:
       return new NearByViewSource(
         parcel.readString(),
         parcel.readString()
       );
     case 5:
       // The second field travels as an int, and any nonzero value means true.
       return new NoticeLikeResponse(
        parcel.readInt(),
        parcel.readInt() != 0
       );
     case 6:
       return new NotificationExtra(
         parcel.readString(),
         parcel.readString()
       );
     case 7:
       return new OneKeyLoginBody(
         parcel.readString(),
         parcel.readString()
       );
     case 8:
       return new OrderPayBody(
         parcel.readInt(),
         parcel.readLong()
       );
     case 9:
       // readValue reads a type-tagged value of unknown kind; the class loader lets it resolve any
       // parcelable class that the tag names.
       return new OrderPayResponse(
         parcel.readValue(OrderPayResponse.class.getClassLoader()),
         parcel.readLong(),
         parcel.readString()
       );
     case 10:
       // Delegates wholly to the library creator, which consumes the rest of this record itself.
       return ParcelImpl.CREATOR.createFromParcel(parcel);
     case 11:
       // The first product has no null flag and is always read, while the user and the second
       // product are each preceded by one. The last argument is a three-state Boolean: flag 0
       // gives null, otherwise a second int gives true when nonzero.
       return new PayResultEntity(
         parcel.readInt() != 0,
         (ProductResponse) ProductResponse.CREATOR.createFromParcel(parcel),
         parcel.readInt() == 0 ? (UserEntity) null : (UserEntity) UserEntity.CREATOR.createFromParcel(parcel),
         parcel.readInt() == 0 ? (ProductResponse) null : (ProductResponse) ProductResponse.CREATOR.createFromParcel(parcel),
         parcel.readInt() == 0 ? (Boolean) null : Boolean.valueOf(parcel.readInt() != 0)
       );
     case 13:
       return PoiItem.CREATOR.createFromParcel(parcel);
     case 14:
       return PoiItemExtension.CREATOR.createFromParcel(parcel);
     case 15:
       // The library's PoiItemV2.CREATOR builds a PoiItem, so its own Parcel constructor reads it.
       return new PoiItemV2(parcel) { };
     case 17:
       // Each list is a flag, then a size, then that many elements: flag 1, size 2 and two product
       // records yield a two-item list. Product lists use the creator overload, and the three
       // untyped lists use the overload that reads longs.
       return new ProductListResponse(
         parcel.readInt() == 0 ? null : Parcel_readArrayList(parcel, ProductResponse.CREATOR),
         parcel.readLong(),
         parcel.readInt(),
         parcel.readInt(),
         parcel.readInt(),
         parcel.readString(),
         parcel.readInt(),
         parcel.readInt() != 0,
         parcel.readInt(),
         parcel.readInt(),
         parcel.readInt(),
         parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt()),
         parcel.readString(),
         parcel.readString(),
         parcel.readInt(),
         parcel.readString(),
         parcel.readInt() == 0 ? null : Parcel_readArrayList(parcel),
         parcel.readInt() == 0 ? null : Parcel_readArrayList(parcel),
         parcel.readInt() == 0 ? null : Parcel_readArrayList(parcel),
         parcel.readLong(),
         parcel.readString(),
         parcel.readString(),
         parcel.readInt() == 0 ? null : Parcel_readArrayList(parcel, ProductResponse.CREATOR),
         parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt()),
         parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong()),
         parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt()),
         parcel.readInt() != 0,
         parcel.readInt() != 0,
         parcel.readString()
       );
     case 18:
       // A product can carry a flagged GiftPagObj and, near the end, a flagged list of further
       // products read through ProductResponse.CREATOR, so reads nest as deep as the writer nested
       // them.
       return new ProductResponse(
         parcel.readInt(),
         parcel.readInt(),
         parcel.readInt(),
         parcel.readInt(),
         parcel.readString(),
         parcel.readLong(),
         parcel.readString(),
         parcel.readString(),
         parcel.readInt(),
         parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt()),
         parcel.readInt(),
         parcel.readInt() == 0 ? (GiftPagObj) null : (GiftPagObj) GiftPagObj.CREATOR.createFromParcel(parcel),
         parcel.readString(),
         parcel.readDouble(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readInt(),
         parcel.readLong(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readLong(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readInt() != 0,
         parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt()),
        parcel.readString(),
        parcel.readString(),
         parcel.readInt(),
         parcel.readString(),
         parcel.readInt() == 0 ? (ArrayList) null : Parcel_readArrayList(parcel, ProductResponse.CREATOR),
         parcel.readString(),
         parcel.readString()
       );
     case 19:
       return new PushSaveParam(parcel.readString(), parcel.readString(), parcel.readString());
     case 20:
       // createStringArrayList reads its own length prefix and returns null for a length of -1, so
       // no separate flag precedes these two lists.
       return new QuestionResponse(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt(), parcel.readInt());
     case 21:
       return new QuickAnswerTypeResponse(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() == 0 ? (UserEntity) null : (UserEntity) UserEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
     case 22:
       // Two independently flagged lists: first the longs, then items built by the QuizResultItem
       // creator.
       return new QuizResult(parcel.readInt() == 0 ? (ArrayList) null : Parcel_readArrayList(parcel), parcel.readInt()== 0 ? (ArrayList) null : (ArrayList) Parcel_readArrayList(parcel, QuizResultItem.CREATOR));
     case 23:
       return new QuizResultItem(parcel.readString(), parcel.readString(), parcel.readLong());
     case 26:
       return new ReplyGiftMessageBody(
         parcel.readString(),
         parcel.readLong(),
         parcel.readLong());
     case 27:
       // The string list again carries its own length, while each of the two Longs follows a flag.
       return new ReportBody(
         parcel.readString(),
         parcel.createStringArrayList(),
         parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong()),
         parcel.readString(),
          parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null,
         parcel.readString());
     case 28:
       return new ReportOption(parcel.readString(), parcel.readInt());
     default:
       return null;
   }
  }

  /**
   * Returns an array typed to the same index as createFromParcel; 12, 16, 24 and 25 have explicit
   * null cases, and any index outside 0 to 28 falls to the default null.
   */
  @Override public final Object[] newArray(int size) {
    switch (this.type) {
      case 0:
        return new MeetGiftResponse[size];
      case 1:
        return new MeetGiftSendBody[size];
      case 2:
        return new MeetMessage[size];
      case 3:
        return new ModifyDateBody[size];
      case 4:
        return new NearByViewSource[size];
      case 5:
        return new NoticeLikeResponse[size];
      case 6:
        return new NotificationExtra[size];
      case 7:
        return new OneKeyLoginBody[size];
      case 8:
        return new OrderPayBody[size];
      case 9:
        return new OrderPayResponse[size];
      case 10:
        return new ParcelImpl[size];
      case 11:
        return new PayResultEntity[size];
      case 12:
        return null;
      case 13:
        return new com.amap.api.services.core.PoiItem[size];
      case 14:
        return new PoiItemExtension[size];
      case 15:
        return new PoiItemV2[size];
      case 16:
        return null;
      case 17:
        return new com.teltezo.aircraft.common.http.response.ProductListResponse[size];
      case 18:
        return new com.teltezo.aircraft.common.http.response.ProductResponse[size];
      case 19:
        return new PushSaveParam[size];
      case 20:
        return new QuestionResponse[size];
      case 21:
        return new QuickAnswerTypeResponse[size];
      case 22:
        return new QuizResult[size];
      case 23:
        return new QuizResultItem[size];
      case 24:
        return null;
      case 25:
        return null;
      case 26:
        return new ReplyGiftMessageBody[size];
      case 27:
        return new ReportBody[size];
      case 28:
        return new ReportOption[size];
      default:
        return null;
    }
  }

  // Reads a size-prefixed list of parcelables; the caller has already read the null flag.
  private static ArrayList Parcel_readArrayList(Parcel parcel, Parcelable.Creator creator) {
    // The size is read first, then exactly that many elements through the supplied creator; a size
    // of 0 gives an empty list, and a negative size makes the ArrayList constructor throw
    // IllegalArgumentException before any element is read.
    int size = parcel.readInt();
    ArrayList list = new ArrayList<>(size);
    for (int i = 0; i != size; i++) { list.add(creator.createFromParcel(parcel)); }
    return list;
  }

  // Reads a size-prefixed list of longs; the caller has already read the null flag.
  private static ArrayList<Long> Parcel_readArrayList(Parcel parcel) {
    // Same layout as the parcelable overload, but each element is a raw long boxed into a Long;
    // with size 3 it reads three longs in order.
    int size = parcel.readInt();
    ArrayList<Long> list = new ArrayList<>(size);
    for (int i = 0; i != size; i++) {
      list.add(Long.valueOf(parcel.readLong()));
    }
    return list;
  }
}
