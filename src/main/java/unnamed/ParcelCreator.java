/*
 * Rebuilds objects of 30 different types from a Parcel, with the type fixed by a byte classId
 * given at construction, so one class serves as the Parcelable.Creator for all of them.
 * createFromParcel switches on classId and reads fields in the exact order the matching writer
 * stored them. It hands nested or library types to their own CREATOR objects and fills lists
 * through ParcelHelper.readInto. newArray switches on the same id, so each creator returns arrays
 * of the type it builds. Ids 0 to 28 each map to one type, and every other byte value, including
 * negatives, falls to CreateAlbumBody.
 */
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

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects which type this creator builds and which array type newArray allocates; it is set
     * once, so one instance always yields the same type.
     */
    public final byte classId;

    public ParcelCreator(byte classId) {
        this.classId = classId;
    }

    @Override  // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        // Reads consume the parcel strictly in sequence, and Java evaluates constructor arguments
        // left to right, so the inline reads in each return statement follow the writer's field
        // order; reordering arguments or moving one read out of line shifts every later field.
        byte typeId = this.classId;
        // Only the default branch assigns this, and it stays null unless the presence flag read
        // just before it is nonzero.
        Long selfTagTime = null;
        switch (typeId) {
            case 0:
                return new AccountDeletionReasonResponse(source.readLong(), source.readString(), source.readString());
            case 1:
                return new AccountDeletionReceiptResponse(source.readString(), source.readString(), source.readString());
            case 2:
                int resultCode = source.readInt();
                // The Intent is nullable: an int flag of 0 means no Intent was written, while any
                // other value means the Intent's data follows and Intent.CREATOR reads it from the
                // same parcel.
                return new ActivityResult(resultCode, source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source));
            case 3:
                // The first field is untyped and read with readValue, which resolves whatever
                // class was written using AdapterTypeItem's class loader.
                return new AdapterTypeItem(source.readValue(AdapterTypeItem.class.getClassLoader()), source.readInt(), source.readString());
            case 4:
                long agreeId = source.readLong();
                String wxAccount = source.readString();
                Boolean selfWx = null;
                // A nullable Boolean takes two ints, a presence flag and then the value. For
                // example, ints 1 and 0 give Boolean.FALSE, while a single 0 gives null and no
                // second int is read.
                if (source.readInt() != 0) {
                    selfWx = Boolean.valueOf(!(source.readInt() == 0));
                }
                return new AgreeWxBody(agreeId, wxAccount, selfWx, source.readString());
            case 5:
                // Booleans are stored as ints, and any nonzero value reads as true.
                return new AgreeWxResponse(source.readString(), !(source.readInt() == 0));
            case 6:
                return new AliPayManager.ResultObj(source.readString(), source.readString(), source.readString(), source.readString());
            case 7:
                return new AliVerifyApplyResponse(source.readString(), source.readString());
            case 8:
                return new AliVerifyFinishResponse(source.readString(), source.readLong());
            case 9:
                return new AliVerifyRealIdApplyBody(source.readString(), source.readString(), source.readString());
            case 10:
                // Library types with their own CREATOR parse the rest of the parcel themselves, so
                // their field layout is defined by that CREATOR.
                return AoiItem.CREATOR.createFromParcel(source);
            case 11:
                return new AppStartResponse(source.readLong());
            case 12:
                return new AvatarLikeBody(source.readLong(), source.readString());
            case 13:
                ArrayList<Long> inviteIds = null;
                // A nullable list is stored as a presence flag, then a count, then the elements.
                // Ints 1 and 2 followed by two longs give a list of those two Longs. A flag of 0
                // leaves the list null, which differs from an empty list (flag 1, count 0).
                if (source.readInt() != 0) {
                    int idCount = source.readInt();
                    inviteIds = new ArrayList<>(idCount);
                    for (int j = 0; j != idCount; j++) {
                        inviteIds.add(Long.valueOf(source.readLong()));
                    }
                }
                long inviteAwardEnd = source.readLong();
                // The inviter is nullable under the same int flag, and UserEntity.CREATOR reads
                // the embedded entity inline from this parcel.
                UserEntity inviter = source.readInt() == 0 ? null : (UserEntity) UserEntity.CREATOR.createFromParcel(source);
                ArrayList<UserEntity> invitedUsers = null;
                if (source.readInt() != 0) {
                    int userCount = source.readInt();
                    invitedUsers = new ArrayList<>(userCount);
                    // The loop body is empty because the update expression calls
                    // ParcelHelper.readInto with UserEntity.CREATOR and uses its return value as
                    // the next index. The loop ends only when that value equals userCount.
                    for (int j = 0; j != userCount; j = ParcelHelper.readInto(UserEntity.CREATOR, source, invitedUsers, j, 1)) {
                    }
                }
                // This last long is read after the id list, the end time, the inviter and the user
                // list, so it must be the final field written.
                return new AwardInviteResponse(inviteIds, inviteAwardEnd, inviter, invitedUsers, source.readLong());
            case 14:
                return BadgeState.State.CREATOR.createFromParcel(source);
            case 15:
                return new BaseErrorResponse(source.readString(), source.readString());
            case 16:
                // The nullable UserEntity comes last, after both strings, and is guarded by its
                // own presence flag.
                return new BlacklistResponse(source.readString(), source.readString(), source.readInt() == 0 ? null : (UserEntity) UserEntity.CREATOR.createFromParcel(source));
            case 17:
                return Business.CREATOR.createFromParcel(source);
            case 18:
                return BusinessArea.CREATOR.createFromParcel(source);
            case 19:
                return new CashRequestBody(source.readInt(), source.readString(), source.readString());
            case 20:
                String certString = source.readString();
                ArrayList<CreateAlbumBody> certAlbums = null;
                if (source.readInt() != 0) {
                    int certAlbumCount = source.readInt();
                    certAlbums = new ArrayList<>(certAlbumCount);
                    // This uses the same empty-body pattern as the invited-user list, here filling
                    // CreateAlbumBody elements through their CREATOR.
                    for (int j = 0; j != certAlbumCount; j = ParcelHelper.readInto(CreateAlbumBody.CREATOR, source, certAlbums, j, 1)) {
                    }
                }
                // The album list sits between the leading string and five more strings, and the
                // trailing int flag becomes the final boolean argument.
                return new CertBody(certString, certAlbums, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0);
            case 21:
                // createStringArrayList carries its own length and null marker, rather than the
                // flag-then-count scheme used for the other lists here.
                return new CertNoFaceBody(source.createStringArrayList());
            case 22:
                long auditTime = source.readLong();
                String cert = source.readString();
                int certRound = source.readInt();
                long certResponseId = source.readLong();
                ArrayList<CreateAlbumBody> responseAlbums = null;
                if (source.readInt() != 0) {
                    int responseAlbumCount = source.readInt();
                    responseAlbums = new ArrayList<>(responseAlbumCount);
                    for (int j = 0; j != responseAlbumCount; j = ParcelHelper.readInto(CreateAlbumBody.CREATOR, source, responseAlbums, j, 1)) {
                    }
                }
                // Four fields come before the album list and four after it, so the list's flag,
                // count and elements lie between certResponseId and the trailing string.
                return new CertResponse(auditTime, cert, certRound, certResponseId, responseAlbums, source.readString(), source.readInt(), source.readLong(), source.readLong());
            case 23:
                return new ChatPreCheckBody(source.readLong(), source.readString());
            case 24:
                return new ChatResponse(source.readString(), source.readInt() == 0 ? null : (UserEntity) UserEntity.CREATOR.createFromParcel(source), source.readString());
            case 25:
                String adcode = source.readString();
                String center = source.readString();
                // citycode is read untyped with readValue, so it may be whatever type the writer
                // stored, resolved with ChinaCityTreeEntity's class loader.
                Object citycode = source.readValue(ChinaCityTreeEntity.class.getClassLoader());
                ArrayList<ChinaCityTreeEntity> districts = null;
                if (source.readInt() != 0) {
                    int childCount = source.readInt();
                    districts = new ArrayList<>(childCount);
                    // Each district is itself a ChinaCityTreeEntity read through the tree's
                    // CREATOR, so nested levels are parsed recursively and depth-first before the
                    // parent's two trailing strings are read.
                    for (int j = 0; j != childCount; j = ParcelHelper.readInto(ChinaCityTreeEntity.CREATOR, source, districts, j, 1)) {
                    }
                }
                return new ChinaCityTreeEntity(adcode, center, citycode, districts, source.readString(), source.readString());
            case 26:
                // The two trailing int flags become two booleans, read in argument order.
                return new CityEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0);
            case 27:
                return new CommentAttachment(source.readString(), source.readString(), source.readLong());
            case 28:
                return new CompanyResponse(source.readLong(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0);
            // Every classId not matched above, including values above 28 and negative bytes, lands
            // here and builds a CreateAlbumBody.
            default:
                int height = source.readInt();
                int width = source.readInt();
                String type = source.readString();
                String url = source.readString();
                String video = source.readString();
                boolean burn = source.readInt() != 0;
                boolean fired = source.readInt() != 0;
                // Nullable longs use a presence int, and the long is read only when that flag is
                // nonzero. For example, an int 0 gives null, while 1 followed by a long gives that
                // long.
                Long firedId = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                String businessTag = source.readString();
                String oriUrl = source.readString();
                Long unlockId = source.readInt() == 0 ? null : Long.valueOf(source.readLong());
                String qnModel = source.readString();
                boolean isLive = source.readInt() != 0;
                boolean selfTag = source.readInt() != 0;
                if (source.readInt() != 0) {
                    selfTagTime = Long.valueOf(source.readLong());
                }
                // Fifteen values are read into locals first and four more inline, giving the 19
                // constructor arguments in writer order.
                return new CreateAlbumBody(height, width, type, url, video, burn, fired, firedId, businessTag, oriUrl, unlockId, qnModel, isLive, selfTag, selfTagTime, source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0);
        }
    }

    @Override  // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new AccountDeletionReasonResponse[size];
            case 1:
                return new AccountDeletionReceiptResponse[size];
            case 2:
                return new ActivityResult[size];
            case 3:
                return new AdapterTypeItem[size];
            case 4:
                return new AgreeWxBody[size];
            case 5:
                return new AgreeWxResponse[size];
            case 6:
                return new AliPayManager.ResultObj[size];
            case 7:
                return new AliVerifyApplyResponse[size];
            case 8:
                return new AliVerifyFinishResponse[size];
            case 9:
                return new AliVerifyRealIdApplyBody[size];
            case 10:
                return new AoiItem[size];
            case 11:
                return new AppStartResponse[size];
            case 12:
                return new AvatarLikeBody[size];
            case 13:
                return new AwardInviteResponse[size];
            case 14:
                return new BadgeState.State[size];
            case 15:
                return new BaseErrorResponse[size];
            case 16:
                return new BlacklistResponse[size];
            case 17:
                return new Business[size];
            case 18:
                return new BusinessArea[size];
            case 19:
                return new CashRequestBody[size];
            case 20:
                return new CertBody[size];
            case 21:
                return new CertNoFaceBody[size];
            case 22:
                return new CertResponse[size];
            case 23:
                return new ChatPreCheckBody[size];
            case 24:
                return new ChatResponse[size];
            case 25:
                return new ChinaCityTreeEntity[size];
            case 26:
                return new CityEntity[size];
            case 27:
                return new CommentAttachment[size];
            case 28:
                return new CompanyResponse[size];
            default:
                // As in createFromParcel, any unmatched id maps to CreateAlbumBody.
                return new CreateAlbumBody[size];
        }
    }
}
