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
        parcel.getClass();
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        long readLong3 = parcel.readLong();
        // Booleans travel as ints, and any nonzero value is true.
        boolean z = parcel.readInt() != 0;
        long readLong4 = parcel.readLong();
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        UserEntity createFromParcel = (UserEntity) (parcel.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(parcel));
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        boolean z2 = parcel.readInt() != 0;
        int readInt2 = parcel.readInt();
        long readLong5 = parcel.readLong();
        int readInt3 = parcel.readInt();
        SendGiftBody.TaskDate createFromParcel2 = (SendGiftBody.TaskDate) (parcel.readInt() == 0 ? null : SendGiftBody.TaskDate.CREATOR.createFromParcel(parcel));
        String readString5 = parcel.readString();
        boolean z3 = parcel.readInt() != 0;
        String readString6 = parcel.readString();
        ArrayList arrayList = null;
        // The list has a presence flag, then a count, then the elements.
        if (parcel.readInt() != 0) {
            int readInt4 = parcel.readInt();
            arrayList = new ArrayList(readInt4);
            for (int i = 0; i != readInt4; i = ParcelHelper.readInto(MeetMessage.CREATOR, parcel, arrayList, i, 1)) {
            }
        }
        // Java evaluates the arguments left to right, so these inline reads continue in parcel
        // order. The last two UserEntity values have no null flag.
        return new MeetResponse(readLong, readLong2, readLong3, z, readLong4, readString, readInt, createFromParcel, readString2, readString3, readString4, z2, readInt2, readLong5, readInt3, createFromParcel2, readString5, z3, readString6, arrayList, parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), (GiftPagObj) (parcel.readInt() == 0 ? null : GiftPagObj.CREATOR.createFromParcel(parcel)), parcel.readInt(), parcel.readLong(), (UserEntity) UserEntity.CREATOR.createFromParcel(parcel), (UserEntity) UserEntity.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MeetResponse[i];
    }
}
