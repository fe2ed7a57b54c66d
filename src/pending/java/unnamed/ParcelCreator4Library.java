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
 * The library parcel creators R8 merged into ParcelCreator4: media3's StreamKey (15) and AMap's
 * StreetNumber, SubPoiItem and SubPoiItemV2 (16-18), which read those classes' private fields.
 * The libraries use their own CREATORs, so no app job reaches these; they wait here, lines
 * unchanged. ParcelCreator4 keeps the app's types.
 * They stay: they set those classes' obfuscated fields (V, W, X, a0, ...), which the served
 * libraries do not declare.
 */
final class ParcelCreator4Library implements Parcelable.Creator {
   public final byte kind;

   public ParcelCreator4Library(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 15 -> {
            // StreamKey reads its own fields from the parcel.
            return new StreamKey(parcel);
         }
         case 16 -> {
            StreetNumber number = new StreetNumber();
            number.V = parcel.readString();
            number.W = parcel.readString();
            // readValue reads its own type tag and may give null. LatLonPoint's class loader is
            // passed so that class can be resolved.
            number.X = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
            number.Y = parcel.readString();
            number.Z = parcel.readFloat();
            return number;
         }
         case 17 -> {
            SubPoiItem item = new SubPoiItem();
            item.V = parcel.readString();
            item.W = parcel.readString();
            item.X = parcel.readString();
            item.Y = parcel.readInt();
            item.Z = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
            item.a0 = parcel.readString();
            item.b0 = parcel.readString();
            return item;
         }
         case 18 -> {
            SubPoiItemV2 item = new SubPoiItemV2();
            item.V = parcel.readString();
            item.W = parcel.readString();
            item.X = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
            item.Y = parcel.readString();
            item.Z = parcel.readString();
            item.a0 = parcel.readString();
            return item;
         }
      }
      return null;
   }

   @Override
   public final Object[] newArray(int size) {
      return new Object[size];
   }
}
