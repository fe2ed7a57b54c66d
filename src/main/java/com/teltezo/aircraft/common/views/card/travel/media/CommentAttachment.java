/*
 * Immutable parcelable value for an attachment on a comment, holding a type, a source and a
 * duration in milliseconds. The constructor validates type and source, so every built instance has
 * type "IMAGE" or "VOICE" and a non-blank source. equals, hashCode and toString all use the same
 * three fields, and writeToParcel writes them in declaration order.
 */
package com.teltezo.aircraft.common.views.card.travel.media;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MiscUtils;
import unnamed.MultiTypeHandler;
import unnamed.ParcelCreator;
import unnamed.StringFormatter;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;
import unnamed.Strings;

public final class CommentAttachment implements Parcelable {
    /**
     * Whatever reads a parcel of this type must read string, string, long, in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<CommentAttachment> CREATOR = new ParcelCreator((byte) 27);
    // IMAGE | VOICE
    public final String type;
    public final String source;
    public final long durationMillis;

    public CommentAttachment(String type, String source, long durationMillis) {
        this.type = type;
        this.source = source;
        this.durationMillis = durationMillis;
        // Any type other than exactly "IMAGE" or "VOICE", including null or "image", makes
        // construction fail with "Failed requirement.".
        if (!KotlinIntrinsics.areEqual(type, "IMAGE") && !KotlinIntrinsics.areEqual(type, "VOICE")) {
            MultiTypeHandler.throwIllegalArgument("Failed requirement.");
            // If the helper returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        // A blank source fails the same way, so type "VOICE" with source "" is rejected.
        if (StringUtils4.isBlank(source)) {
            MultiTypeHandler.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentAttachment)) {
            return false;
        }
        CommentAttachment attachment = (CommentAttachment) o;
        if (!KotlinIntrinsics.areEqual(type, attachment.type)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(source, attachment.source)) {
            return false;
        }
        // Equal only when type, source and durationMillis all match, so the same voice source with
        // durations 1500 and 1600 gives two unequal attachments.
        return durationMillis == attachment.durationMillis;
    }

    @Override
    public final int hashCode() {
        // type is never null here because the constructor rejects null, so type.hashCode() cannot
        // throw.
        int hash = Strings.combine(type.hashCode() * 31, 31, source);
        return Long.hashCode(durationMillis) + hash;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendLongAndString(StringFormatter.startBuilder("CommentAttachment(type=", type, ", source=", source, ", durationMillis="), durationMillis, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(source);
        parcel.writeLong(durationMillis);
    }
}
