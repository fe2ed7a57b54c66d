/*
 * Holds one media item's URLs, type, counters, flags and chat and journey IDs as a Parcelable
 * value whose getId() is url. equals, hashCode and toString cover all 23 fields in declaration
 * order, and writeToParcel writes them in that same order, which CREATOR has to read back. The
 * second constructor and copy both pick fields by bit masks, but with opposite meanings: in the
 * constructor a set bit picks a default, in copy a set bit keeps the source's value. url, praised,
 * praiseCount, dissed, dissCount, burn, fired and firedId are not final, so changing them changes
 * equality and hash.
 */
package com.teltezo.aircraft.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LogUtils2;
import unnamed.DataClassHelper;
import unnamed.ContinuationUtils;
import unnamed.EventSource;
import unnamed.Strings;
import unnamed.ParcelCreator3;
import unnamed.KotlinIntrinsics;
import unnamed.StringFormatter;
import unnamed.TextHelper;

/**
 * 媒体 URL：缩略图 + 大图/视频 URL。
 */
public final class MediaUrl implements EventSource, Parcelable {

    /** 媒体 URL */
    public String url;

    /** 缩略图 URL */
    public final String thumb;

    /** 媒体类型，默认 p */
    public final String type;

    /** 专辑ID */
    public final long albumId;

    /**
     * No argument controls this in the mask constructor, which always passes false; copy keeps the
     * source's value.
     */
    public final boolean empty;

    /** 浏览次数 */
    public final int viewCount;

    /**
     * praised and praiseCount are mutable and are among the few fields copy can replace.
     */
    public boolean praised;

    public int praiseCount;

    public boolean dissed;

    public int dissCount;

    /**
     * Defaults to an empty string in the mask constructor.
     */
    public final String viewRequire;

    /**
     * Always 0 from the mask constructor; copy takes the journeyId argument unless mask bit 0x800
     * is set.
     */
    public final long journeyId;

    /**
     * The only string the mask constructor defaults to null rather than an empty string; hashCode
     * maps null to 0.
     */
    public final String journeyBusinessTag;

    public boolean burn;

    public boolean fired;

    public long firedId;

    public final boolean isLive;

    public final boolean selfTag;

    public final long targetUid;

    public final String chatAccountId;

    public final String messageServerId;

    public final String messageSenderId;

    public final boolean isVestMode;

    /**
     * Rebuilds instances from a parcel, so it must read fields in writeToParcel's order and
     * encoding.
     */
    public static final Parcelable.Creator<MediaUrl> CREATOR = new ParcelCreator3((byte) 27);

    /**
     * Stores every argument as given, without null checks.
     */
    public MediaUrl(String url, String thumb, String type, long albumId, boolean empty, int viewCount, boolean praised, int praiseCount, boolean dissed, int dissCount, String viewRequire, long journeyId, String journeyBusinessTag, boolean burn, boolean fired, long firedId, boolean isLive, boolean selfTag, long targetUid, String chatAccountId, String messageServerId, String messageSenderId, boolean isVestMode) {
        this.url = url;
        this.thumb = thumb;
        this.type = type;
        this.albumId = albumId;
        this.empty = empty;
        this.viewCount = viewCount;
        this.praised = praised;
        this.praiseCount = praiseCount;
        this.dissed = dissed;
        this.dissCount = dissCount;
        this.viewRequire = viewRequire;
        this.journeyId = journeyId;
        this.journeyBusinessTag = journeyBusinessTag;
        this.burn = burn;
        this.fired = fired;
        this.firedId = firedId;
        this.isLive = isLive;
        this.selfTag = selfTag;
        this.targetUid = targetUid;
        this.chatAccountId = chatAccountId;
        this.messageServerId = messageServerId;
        this.messageSenderId = messageSenderId;
        this.isVestMode = isVestMode;
    }

    /** 按 mask 位使用默认值的构造；empty 固定为 false，journeyId 固定为 0。 */
    public MediaUrl(String url, String thumb, String type, long albumId, int viewCount, boolean praised, int praiseCount, boolean dissed, int dissCount, String viewRequire, String journeyBusinessTag, boolean burn, boolean fired, long firedId, boolean isLive, boolean selfTag, long targetUid, String chatAccountId, String messageServerId, String messageSenderId, boolean isVestMode, int mask) {
        // A set mask bit replaces the argument with a default: an empty string for strings, null
        // for journeyBusinessTag, "p" for type, 0 for numbers and false for booleans. Bit 0x1 is
        // not checked, so url always comes from the argument, and empty and journeyId are fixed.
        // Example: mask 0x6 gives thumb "" and type "p", with every other field from its argument.
        this(url, (mask & 2) != 0 ? "" : thumb, (mask & 4) != 0 ? "p" : type, (mask & 8) != 0 ? 0L : albumId, false,
                (mask & 0x20) != 0 ? 0 : viewCount, (mask & 0x40) != 0 ? false : praised,
                (mask & 0x80) != 0 ? 0 : praiseCount, (mask & 0x100) != 0 ? false : dissed,
                (mask & 0x200) != 0 ? 0 : dissCount, (mask & 0x400) != 0 ? "" : viewRequire, 0L,
                (mask & 0x1000) != 0 ? null : journeyBusinessTag, (mask & 0x2000) != 0 ? false : burn,
                (mask & 0x4000) != 0 ? false : fired, (mask & 0x8000) != 0 ? 0L : firedId,
                (mask & 0x10000) != 0 ? false : isLive, (mask & 0x20000) != 0 ? false : selfTag,
                (mask & 0x40000) != 0 ? 0L : targetUid, (mask & 0x80000) != 0 ? "" : chatAccountId,
                (mask & 0x100000) != 0 ? "" : messageServerId, (mask & 0x200000) != 0 ? "" : messageSenderId,
                (mask & 0x400000) != 0 ? false : isVestMode);
    }

    /** 复制 source；mask 对应位为 0 的字段使用传入值或固定值。 */
    public static MediaUrl copy(MediaUrl source, String url, boolean praised, int praiseCount, long journeyId,
            boolean isVestMode, int mask) {
        String newUrl;
        // Unlike the constructor, here a set bit keeps source's value and a clear bit takes the
        // argument for url, praised, praiseCount, journeyId and isVestMode. For type, albumId and
        // fired, a clear bit yields the fixed "p", 0 or false, and every other field is always
        // copied. Example: to change only the praise state, pass mask 0x40480D (bits 0x1, 0x4,
        // 0x8, 0x800, 0x4000, 0x400000), leaving 0x40 and 0x80 clear.
        if ((mask & 1) != 0) {
            newUrl = source.url;
        } else {
            newUrl = url;
        }
        // thumb is copied regardless of bit 0x2.
        String thumb = source.thumb;
        // With mask 0 the result has type "p", albumId 0 and fired false, whatever the source
        // held.
        String type = (mask & 4) != 0 ? source.type : "p";
        long albumId = (mask & 8) != 0 ? source.albumId : 0L;
        boolean empty = source.empty;
        int viewCount = source.viewCount;
        boolean newPraised = (mask & 0x40) != 0 ? source.praised : praised;
        int newPraiseCount = (mask & 0x80) != 0 ? source.praiseCount : praiseCount;
        boolean dissed = source.dissed;
        int dissCount = source.dissCount;
        String viewRequire = source.viewRequire;
        long newJourneyId = (mask & 0x800) != 0 ? source.journeyId : journeyId;
        String journeyBusinessTag = source.journeyBusinessTag;
        boolean burn = source.burn;
        boolean fired = (mask & 0x4000) != 0 ? source.fired : false;
        long firedId = source.firedId;
        boolean isLive = source.isLive;
        boolean selfTag = source.selfTag;
        long targetUid = source.targetUid;
        String chatAccountId = source.chatAccountId;
        String messageServerId = source.messageServerId;
        String messageSenderId = source.messageSenderId;
        boolean newVestMode = (mask & 0x400000) != 0 ? source.isVestMode : isVestMode;
        // The copy holds the same String references as source, since they are passed on unchanged.
        return new MediaUrl(newUrl, thumb, type, albumId, empty, viewCount, newPraised, newPraiseCount, dissed,
                dissCount, viewRequire, newJourneyId, journeyBusinessTag, burn, fired, firedId, isLive, selfTag,
                targetUid, chatAccountId, messageServerId, messageSenderId, newVestMode);
    }

    @Override
    public final Object getId() {
        // Identity follows url, which is mutable, so reassigning url changes the id.
        return url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        parcel.writeString(url);
        parcel.writeString(thumb);
        parcel.writeString(type);
        parcel.writeLong(albumId);
        // Booleans are written as int 1 or 0; writeString also accepts null strings.
        parcel.writeInt(empty ? 1 : 0);
        parcel.writeInt(viewCount);
        parcel.writeInt(praised ? 1 : 0);
        parcel.writeInt(praiseCount);
        parcel.writeInt(dissed ? 1 : 0);
        parcel.writeInt(dissCount);
        parcel.writeString(viewRequire);
        parcel.writeLong(journeyId);
        parcel.writeString(journeyBusinessTag);
        parcel.writeInt(burn ? 1 : 0);
        parcel.writeInt(fired ? 1 : 0);
        parcel.writeLong(firedId);
        parcel.writeInt(isLive ? 1 : 0);
        parcel.writeInt(selfTag ? 1 : 0);
        parcel.writeLong(targetUid);
        parcel.writeString(chatAccountId);
        parcel.writeString(messageServerId);
        parcel.writeString(messageSenderId);
        parcel.writeInt(isVestMode ? 1 : 0);
    }

    @Override
    public final boolean equals(final Object obj) {
        // Compares all fields in declaration order and stops at the first difference; reference
        // fields go through KotlinIntrinsics.areEqual, primitives through !=.
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof MediaUrl) {
                MediaUrl other = (MediaUrl) obj;
                if (!KotlinIntrinsics.areEqual(url, other.url)) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(thumb, other.thumb)) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(type, other.type)) {
                    return false;
                } else if (albumId != other.albumId) {
                    return false;
                } else if (empty != other.empty) {
                    return false;
                } else if (viewCount != other.viewCount) {
                    return false;
                } else if (praised != other.praised) {
                    return false;
                } else if (praiseCount != other.praiseCount) {
                    return false;
                } else if (dissed != other.dissed) {
                    return false;
                } else if (dissCount != other.dissCount) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(viewRequire, other.viewRequire)) {
                    return false;
                } else if (journeyId != other.journeyId) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(journeyBusinessTag, other.journeyBusinessTag)) {
                    return false;
                } else if (burn != other.burn) {
                    return false;
                } else if (fired != other.fired) {
                    return false;
                } else if (firedId != other.firedId) {
                    return false;
                } else if (isLive != other.isLive) {
                    return false;
                } else if (selfTag != other.selfTag) {
                    return false;
                } else if (targetUid != other.targetUid) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(chatAccountId, other.chatAccountId)) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(messageServerId, other.messageServerId)) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(messageSenderId, other.messageSenderId)) {
                    return false;
                } else {
                    return isVestMode == other.isVestMode;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // url.hashCode() is called directly, so url must be non-null here. Each further field is
        // folded in through Strings.combine with 31, in the order equals uses. journeyBusinessTag
        // is added inline with null counting as 0.
        int first = Strings.combine(Strings.combine(Strings.combine(
                Strings.combine(url.hashCode() * 31, 31, thumb), 31, type), 31, albumId), 31, empty);
        int second = Strings.combine(Strings.combine(first, 31, viewCount), 31, praised);
        int third = Strings.combine(Strings.combine(second, 31, praiseCount), 31, dissed);
        int fourth = Strings.combine(Strings.combine(Strings.combine(third, 31, dissCount),
                31, viewRequire), 31, journeyId);
        String businessTag = journeyBusinessTag;
        int result = Strings.combine(Strings.combine(Strings.combine(
                Strings.combine(Strings.combine(Strings.combine(Strings.combine(
                        Strings.combine(Strings.combine(
                                (fourth + (businessTag == null ? 0 : businessTag.hashCode())) * 31, 31, burn),
                                31, fired), 31, firedId), 31, isLive), 31, selfTag), 31, targetUid),
                31, chatAccountId), 31, messageServerId), 31, messageSenderId);
        // isVestMode's hash is added last without a further multiply; for example, with result r
        // and isVestMode true the return is r + 1231, since Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(isVestMode) + result;
    }

    @Override
    public final String toString() {
        // Output begins "MediaUrl(url=" and ends ", isVestMode=<value>)"; the labels passed in
        // between follow declaration order.
        StringBuilder builder = StringFormatter.startBuilder("MediaUrl(url=", url, ", thumb=", thumb, ", type=");
        builder.append(type);
        builder.append(", albumId=");
        builder.append(albumId);
        builder.append(", empty=");
        builder.append(empty);
        builder.append(", viewCount=");
        builder.append(viewCount);
        builder.append(", praised=");
        builder.append(praised);
        builder.append(", praiseCount=");
        builder.append(praiseCount);
        builder.append(", dissed=");
        builder.append(dissed);
        builder.append(", dissCount=");
        builder.append(dissCount);
        ContinuationUtils.appendParts(builder, ", viewRequire=", viewRequire, ", journeyId=");
        DataClassHelper.appendLongThenString(journeyId, ", journeyBusinessTag=", journeyBusinessTag, builder);
        builder.append(", burn=");
        builder.append(burn);
        builder.append(", fired=");
        builder.append(fired);
        DataClassHelper.appendLongThenLabel(firedId, ", firedId=", ", isLive=", builder);
        LogUtils2.appendBooleanPair(builder, isLive, ", selfTag=", selfTag, ", targetUid=");
        DataClassHelper.appendLongThenString(targetUid, ", chatAccountId=", chatAccountId, builder);
        TextHelper.appendFourStrings(builder, ", messageServerId=", messageServerId, ", messageSenderId=", messageSenderId);
        return builder.append(", isVestMode=").append(isVestMode).append(")").toString();
    }
}
