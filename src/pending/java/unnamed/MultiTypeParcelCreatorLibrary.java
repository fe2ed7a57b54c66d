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
 * The library parcel creators R8 merged into MultiTypeParcelCreator: versionedparcelable's
 * ParcelImpl (10) and AMap's Photo, PoiItem, PoiItemExtension, PoiItemV2, PoiNavi,
 * RegeocodeAddress, RegeocodeRoad and Road (12-16, 24, 25, the default), which read those classes'
 * private fields. The libraries use their own CREATORs, so no app job reaches these; they wait
 * here, lines unchanged. MultiTypeParcelCreator keeps the app's types.
 * They stay: they set those classes' obfuscated fields (V, W, X, k0, ...), which the served
 * libraries do not declare.
 */
final class MultiTypeParcelCreatorLibrary implements Parcelable.Creator {
  public final byte type;

  public MultiTypeParcelCreatorLibrary(byte type) {
    this.type = type;
  }

  @Override public final Object createFromParcel(Parcel parcel) {
   switch (type) {
     case 10:
       // ParcelImpl reads itself from the parcel, so this case consumes nothing here.
       return new ParcelImpl(parcel);
     case 12:
       // The two strings are assigned in write order before the instance is returned.
       Photo instance = new Photo();
       instance.V = parcel.readString();
       instance.W = parcel.readString();
       return instance;
     case 13:
       return new PoiItem(parcel);
     case 14:
       PoiItemExtension instance2 = new PoiItemExtension();
       instance2.V = parcel.readString();
       instance2.W = parcel.readString();
       return instance2;
     case 15:
       return new PoiItemV2(parcel);
     case 16:
       PoiNavi instance3 = new PoiNavi();
       instance3.V = parcel.readString();
       instance3.W = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
       instance3.X = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
       instance3.Y = parcel.readString();
       return instance3;
     case 24:
       // The list fields are set to empty lists first, then replaced by the reads below. The reads
       // interleave strings, a tagged StreetNumber and lists, so their order must match the writer
       // field for field.
       RegeocodeAddress instance4 = new RegeocodeAddress();
       instance4.g0 = new ArrayList<>();
       instance4.h0 = new ArrayList<>();
       instance4.i0 = new ArrayList<>();
       instance4.j0 = new ArrayList<>();
       instance4.k0 = new ArrayList<>();
       instance4.V = parcel.readString();
       instance4.W = parcel.readString();
       instance4.X = parcel.readString();
       instance4.Y = parcel.readString();
       instance4.Z = parcel.readString();
       instance4.a0 = parcel.readString();
       instance4.b0 = parcel.readString();
       instance4.c0 = (StreetNumber) parcel.readValue(StreetNumber.class.getClassLoader());
       // Each list is read with the element class's loader, so Road, Crossroad, PoiItem,
       // BusinessArea and AoiItem entries can be rebuilt from their tagged values.
       instance4.g0 = parcel.readArrayList(Road.class.getClassLoader());
       instance4.h0 = parcel.readArrayList(Crossroad.class.getClassLoader());
       instance4.i0 = parcel.readArrayList(PoiItem.class.getClassLoader());
       instance4.d0 = parcel.readString();
       instance4.e0 = parcel.readString();
       instance4.j0 = parcel.readArrayList(BusinessArea.class.getClassLoader());
       instance4.k0 = parcel.readArrayList(AoiItem.class.getClassLoader());
       instance4.f0 = parcel.readString();
       instance4.A0 = parcel.readString();
       instance4.V0 = parcel.readString();
       return instance4;
     case 25:
       RegeocodeRoad instance5 = new RegeocodeRoad();
       instance5.V = parcel.readString();
       instance5.W = parcel.readString();
       instance5.X = parcel.readFloat();
       instance5.Y = parcel.readString();
       instance5.Z = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
       return instance5;
     default:
       // Every type outside 0 to 28 builds a Road from the parcel.
       return new Road(parcel);
   }
  }

  @Override public final Object[] newArray(int size) {
    return new Object[size];
  }
}
