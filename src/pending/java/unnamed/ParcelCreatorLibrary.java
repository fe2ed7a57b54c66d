package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.poisearch.Business;
import com.google.android.material.badge.BadgeState;
import com.teltezo.aircraft.common.base.binder.AdapterTypeItem;
import com.teltezo.aircraft.common.data.entity.ChinaCityTreeEntity;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.AgreeWxBody;
import com.teltezo.aircraft.common.http.request.AliVerifyRealIdApplyBody;
import com.teltezo.aircraft.common.http.request.AvatarLikeBody;
import com.teltezo.aircraft.common.http.request.CashRequestBody;
import com.teltezo.aircraft.common.http.request.CertBody;
import com.teltezo.aircraft.common.http.request.CertNoFaceBody;
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse;
import com.teltezo.aircraft.common.http.response.AccountDeletionReceiptResponse;
import com.teltezo.aircraft.common.http.response.AgreeWxResponse;
import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse;
import com.teltezo.aircraft.common.http.response.AliVerifyFinishResponse;
import com.teltezo.aircraft.common.http.response.AppStartResponse;
import com.teltezo.aircraft.common.http.response.AwardInviteResponse;
import com.teltezo.aircraft.common.http.response.BaseErrorResponse;
import com.teltezo.aircraft.common.http.response.BlacklistResponse;
import com.teltezo.aircraft.common.http.response.CertResponse;
import com.teltezo.aircraft.common.http.response.ChatResponse;
import com.teltezo.aircraft.common.http.response.CompanyResponse;
import com.teltezo.aircraft.common.manager.AliPayManager;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The library parcel creators R8 merged into ParcelCreator: AMap's AoiItem (10), Business (17)
 * and BusinessArea (18), and material's BadgeState.State (14), which read those classes' private
 * fields. The libraries use their own CREATORs, so no app job reaches these; they wait here, lines
 * unchanged. ParcelCreator keeps the app's types.
 * They stay: they set those classes' obfuscated fields (V, W, X, a0, ...), which the served
 * libraries do not declare.
 */
final class ParcelCreatorLibrary implements Parcelable.Creator {
    public final byte classId;

    public ParcelCreatorLibrary(byte b) {
        this.classId = b;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        byte b = this.classId;
        switch (b) {
            case 10:
                AoiItem aoiItem = new AoiItem();
                aoiItem.V = source.readString();
                aoiItem.W = source.readString();
                aoiItem.X = source.readString();
                // LatLonPoint's class loader is passed so the nested Parcelable can be resolved.
                aoiItem.Y = (LatLonPoint) source.readParcelable(LatLonPoint.class.getClassLoader());
                aoiItem.Z = source.readFloat();
                aoiItem.a0 = source.readFloat();
                aoiItem.b0 = source.readString();
                return aoiItem;
            case 14:
                BadgeState.State state = new BadgeState.State(0);
                state.d0 = 255;
                state.f0 = -2;
                state.g0 = -2;
                state.h0 = -2;
                state.n1 = Boolean.TRUE;
                // The Integer, Boolean and Locale fields below go through readSerializable, so a
                // null that was written reads back as null. Each cast throws ClassCastException if
                // the stream holds another type at that spot.
                state.V = source.readInt();
                state.W = (Integer) source.readSerializable();
                state.X = (Integer) source.readSerializable();
                state.Y = (Integer) source.readSerializable();
                state.Z = (Integer) source.readSerializable();
                state.a0 = (Integer) source.readSerializable();
                state.b0 = (Integer) source.readSerializable();
                state.c0 = (Integer) source.readSerializable();
                state.d0 = source.readInt();
                state.e0 = source.readString();
                state.f0 = source.readInt();
                state.g0 = source.readInt();
                state.h0 = source.readInt();
                state.j0 = source.readString();
                state.k0 = source.readString();
                state.A0 = source.readInt();
                state.a1 = (Integer) source.readSerializable();
                state.o1 = (Integer) source.readSerializable();
                state.p1 = (Integer) source.readSerializable();
                state.q1 = (Integer) source.readSerializable();
                state.r1 = (Integer) source.readSerializable();
                state.s1 = (Integer) source.readSerializable();
                state.t1 = (Integer) source.readSerializable();
                state.w1 = (Integer) source.readSerializable();
                state.u1 = (Integer) source.readSerializable();
                state.v1 = (Integer) source.readSerializable();
                state.n1 = (Boolean) source.readSerializable();
                // i0 is read between n1 and x1 because that is its position in the written stream,
                // not its place in name order.
                state.i0 = (Locale) source.readSerializable();
                state.x1 = (Boolean) source.readSerializable();
                state.y1 = (Integer) source.readSerializable();
                return state;
            case 17:
                Business business = new Business();
                business.V = source.readString();
                business.W = source.readString();
                business.X = source.readString();
                business.Y = source.readString();
                business.Z = source.readString();
                business.a0 = source.readString();
                business.b0 = source.readString();
                business.c0 = source.readString();
                business.d0 = source.readString();
                business.e0 = source.readString();
                return business;
            case 18:
                BusinessArea businessArea = new BusinessArea();
                businessArea.V = (LatLonPoint) source.readParcelable(LatLonPoint.class.getClassLoader());
                businessArea.W = source.readString();
                return businessArea;
        }
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Object[i];
    }
}
