/*
 * Rebuilds a UserEntity.Album from a Parcel by reading its fields in a fixed positional order,
 * building the album from them, then letting the album read more data itself through
 * readUnlockFields. The album's owner UserEntity is read inline through UserEntity.CREATOR.
 */
package com.teltezo.aircraft.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlbumCreator implements Parcelable.Creator<UserEntity.Album> {

    public final UserEntity.Album createFromParcel(Parcel p) {
        // Throws NullPointerException on a null parcel before anything is read.
        p.getClass();

        Object companion = UserEntity.Album.Companion;
        long id = p.readLong();
        String title = p.readString();
        String cover = p.readString();
        String desc = p.readString();
        String owner = p.readString();
        String create = p.readString();
        int photoCount = p.readInt();
        int videoCount = p.readInt();
        int size = p.readInt();
        int views = p.readInt();
        // Booleans travel as ints, and any nonzero value is true, so 2 reads as true just like 1.
        boolean isOpen = p.readInt() != 0;
        int score = p.readInt();
        boolean flagAfterScore = p.readInt() != 0;
        int sort = p.readInt();
        boolean flagAfterSort = p.readInt() != 0;
        boolean secondFlagAfterSort = p.readInt() != 0;
        long update = p.readLong();
        boolean flagAfterUpdate = p.readInt() != 0;
        boolean secondFlagAfterUpdate = p.readInt() != 0;
        String reason = p.readString();
        String passDate = p.readString();
        long start = p.readLong();
        boolean isBanned = p.readInt() != 0;
        boolean lastFlag = p.readInt() != 0;
        // Read with no presence marker, so a user record must always follow the album fields;
        // without one, later data would be misread.
        UserEntity userInfo = UserEntity.CREATOR.createFromParcel(p);

        UserEntity.Album album = new UserEntity.Album(id, title, cover, desc, owner, create, photoCount, videoCount, size, views, isOpen, score,
                flagAfterScore, sort, flagAfterSort, secondFlagAfterSort, update, flagAfterUpdate, secondFlagAfterUpdate,
                reason, passDate, start, isBanned, lastFlag, userInfo);
        // Runs after construction and must stay last, since it reads whatever follows the embedded
        // user record.
        album.readUnlockFields(p);
        return album;
    }

    public final UserEntity.Album[] newArray(int i) {
        return new UserEntity.Album[i];
    }

}
