/*
 * Rebuilds a MeetResponse from a Parcel by reading each field in a fixed order, which must match
 * the order the fields were written. Booleans arrive as ints. Most nested parcelables carry a
 * leading presence flag. The message list carries a presence flag followed by its size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.GiftPagObj;
import com.teltezo.aircraft.common.http.response.MeetMessage;
import com.teltezo.aircraft.common.http.response.MeetResponse;

import java.util.ArrayList;

public final class MeetResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // getClass() only forces a NullPointerException when the parcel is null.
        parcel.getClass();
        long id = parcel.readLong();
        long encounterId = parcel.readLong();
        long createTime = parcel.readLong();
        // Any non-zero int reads as true.
        boolean initiator = parcel.readInt() != 0;
        long lastEncounterTime = parcel.readLong();
        String settlementType = parcel.readString();
        int status = parcel.readInt();
        // An int flag comes first: 0 means null and nothing more is read for this field, and any
        // other value means the object's own fields follow.
        UserEntity user = (UserEntity) (parcel.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(parcel));
        String viewSource = parcel.readString();
        String viewSourceContent = parcel.readString();
        String wxAccount = parcel.readString();
        boolean wxRequire = parcel.readInt() != 0;
        int wxRefuseGift = parcel.readInt();
        long selfEncounterContentTime = parcel.readLong();
        int unreadCount = parcel.readInt();
        SendGiftBody.TaskDate giftTaskDateInfo = (SendGiftBody.TaskDate) (parcel.readInt() == 0 ? null : SendGiftBody.TaskDate.CREATOR.createFromParcel(parcel));
        String type = parcel.readString();
        boolean selfWx = parcel.readInt() != 0;
        String selfWxAccount = parcel.readString();
        // With a presence flag of 0 the list stays null rather than empty, and no size is read.
        ArrayList messages = null;
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            messages = new ArrayList(count);
            // The loop body is empty. Each step is delegated to ParcelHelper.readInto, whose
            // return value becomes the next index, and the loop stops once that index equals
            // count. A count of 0 therefore reads nothing.
            for (int i = 0; i != count; i = ParcelHelper.readInto(MeetMessage.CREATOR, parcel, messages, i, 1)) {
            }
        }
        // Java evaluates arguments left to right, so the remaining reads happen in the listed
        // order, after the message list. The final two UserEntity values have no presence flag, so
        // they are always read.
        return new MeetResponse(id, encounterId, createTime, initiator, lastEncounterTime, settlementType, status, user, viewSource, viewSourceContent, wxAccount, wxRequire, wxRefuseGift, selfEncounterContentTime, unreadCount, giftTaskDateInfo, type, selfWx, selfWxAccount, messages, parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), (GiftPagObj) (parcel.readInt() == 0 ? null : GiftPagObj.CREATOR.createFromParcel(parcel)), parcel.readInt(), parcel.readLong(), (UserEntity) UserEntity.CREATOR.createFromParcel(parcel), (UserEntity) UserEntity.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MeetResponse[size];
    }
}
