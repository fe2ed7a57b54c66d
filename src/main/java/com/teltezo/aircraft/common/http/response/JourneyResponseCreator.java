/*
 * Rebuilds a JourneyResponse from a Parcel by reading 37 values in one fixed order and passing
 * them, plus four constants, to the constructor. The order must match the writer field for field,
 * because Parcel reads are positional and one skipped or extra read misaligns everything after it.
 * Nullable boxed values and lists are each preceded by an int presence flag. Nested records such
 * as UserEntity, CreateAlbumBody and JourneyVestStatusInfo are parsed in place by their own
 * creators.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class JourneyResponseCreator implements Parcelable.Creator<JourneyResponse> {
    @Override
    public JourneyResponse createFromParcel(Parcel parcelIn) {
        Boolean optionalFlag = null;

        // A nullable Boolean takes two ints, a presence flag and then the value: 1,0 gives false,
        // 1,1 gives true, and a lone 0 gives null.
        if (parcelIn.readInt() != 0)
            optionalFlag = parcelIn.readInt() != 0;

        final String address = parcelIn.readString();
        final boolean currentUserIsFriend = parcelIn.readInt() != 0;
        final String currentUserRemarkName = parcelIn.readString();
        final String description = parcelIn.readString();
        final int fileErrorCode = parcelIn.readInt();

        ArrayList filesErrorCodes = null;

        // Each element here is a full JourneyResponse.Comment record, parsed by that type's
        // creator.
        if (parcelIn.readInt() != 0) {
            filesErrorCodes = new ArrayList();

            int i = 0;
            int n = parcelIn.readInt();

            // each call reads one element into the list and returns the advanced index
            while (i != n)
                i = ParcelHelper.readInto(JourneyResponse.Comment.CREATOR, parcelIn, filesErrorCodes, i, 1);
        }

        Integer firstVideoCoverIndex = null;

        if (parcelIn.readInt() != 0)
            firstVideoCoverIndex = parcelIn.readInt();

        ArrayList fileIds = null;

        // Ids are raw longs read inline, without a creator: flag 1, count 2, then two longs give a
        // two-element list of Long.
        if (parcelIn.readInt() != 0) {
            fileIds = new ArrayList();

            int i = 0;
            int n = parcelIn.readInt();

            while (i != n) {
                ++i;
                fileIds.add(Long.valueOf(parcelIn.readLong()));
            }
        }

        Integer fileCount = null;

        if (parcelIn.readInt() != 0)
            fileCount = parcelIn.readInt();

        // finishAt, id and startAt are plain longs with no flag, so they are never null.
        final long finishAt = parcelIn.readLong();
        final long id = parcelIn.readLong();
        final long startAt = parcelIn.readLong();

        Double latEnd = null;

        // Coordinates use the same flag-then-value scheme, so an absent latitude stays null
        // instead of becoming 0.0.
        if (parcelIn.readInt() != 0)
            latEnd = (Double) parcelIn.readDouble();

        Double latStart = null;

        if (parcelIn.readInt() != 0)
            latStart = (Double) parcelIn.readDouble();

        final int likeCount = parcelIn.readInt();
        final int status = parcelIn.readInt();
        ArrayList likes = null;

        if (parcelIn.readInt() != 0) {
            likes = new ArrayList();

            int i = 0;
            int n = parcelIn.readInt();

            // Each like is a UserEntity record, and the count read just above decides how many are
            // appended.
            while (i != n)
                i = ParcelHelper.readInto(UserEntity.CREATOR, parcelIn, likes, i, 1);
        }

        final String mapJson = parcelIn.readString();
        final String name = parcelIn.readString();

        final int commentCount = parcelIn.readInt();
        final String ownerAvatar = parcelIn.readString();
        final long ownerId = parcelIn.readLong();
        final String ownerNick = parcelIn.readString();
        ArrayList files = null;

        if (parcelIn.readInt() != 0) {
            files = new ArrayList();

            int i = 0;
            int n = parcelIn.readInt();

            while (i != n)
                i = ParcelHelper.readInto(CreateAlbumBody.CREATOR, parcelIn, files, i, 1);
        }

        final String userNick = parcelIn.readString();

        final String objectId = parcelIn.readString();

        UserEntity user = null;

        // user is read only after a nonzero flag, and the ints that follow begin right after the
        // user's record ends.
        if (parcelIn.readInt() != 0)
            user = UserEntity.CREATOR.createFromParcel(parcelIn);

        final int distance = parcelIn.readInt();
        final int rankingId = parcelIn.readInt();
        final boolean likeStatus = parcelIn.readInt() != 0;
        final int forwardCount = parcelIn.readInt();
        final int journeyRankType = parcelIn.readInt();
        final boolean isAttachedVest = parcelIn.readInt() != 0;

        JourneyVestStatusInfo journeyVestStatusInfo = null;

        // JourneyVestStatusInfo is the last optional part; isCopyright and calories are the final
        // values in the stream.
        if (parcelIn.readInt() != 0)
            journeyVestStatusInfo = JourneyVestStatusInfo.CREATOR.createFromParcel(parcelIn);

        final int isCopyright = parcelIn.readInt();
        final double calories = parcelIn.readDouble();
        // The last four arguments (type, likeIcon, likeFillIcon, tripMediasCount) are their
        // defaults, not the parcel, so they are the same for every unparceled instance.
        return new JourneyResponse(optionalFlag, address,
                currentUserIsFriend, currentUserRemarkName,
                description, fileErrorCode,
                filesErrorCodes, firstVideoCoverIndex,
                fileIds, fileCount, finishAt,
                id, startAt, latEnd, latStart,
                likeCount, status, likes,
                mapJson, name, commentCount,
                ownerAvatar, ownerId, ownerNick,
                files, userNick, objectId,
                user, distance,
                rankingId, likeStatus, forwardCount,
                journeyRankType, isAttachedVest,
                journeyVestStatusInfo,
                isCopyright, calories,
                1, 0, 0, 0);
    }

    @Override
    public JourneyResponse[] newArray(int size) {
        return new JourneyResponse[size];
    }
}
