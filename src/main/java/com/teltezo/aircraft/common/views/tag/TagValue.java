/*
 * An immutable description of how a single tag is styled: its id, text padding in dp, text size,
 * text colour, normal and selected background colours, and a background drawable resource. equals
 * and hashCode cover all seven fields. writeToParcel writes the same seven fields, and CREATOR
 * rebuilds them, so the class can be passed through a Bundle or Intent. getId exposes tagId as the
 * key the EventSource side uses.
 */
package com.teltezo.aircraft.common.views.tag;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.R;

import unnamed.EventSource;
import unnamed.Strings;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator4;
import unnamed.TextHelper;

public final class TagValue implements EventSource, Parcelable {
    public final String tagId;
    public final int textPaddingDp;
    public final float textSize;
    public final int textColor;
    public final int backgroundColor;
    public final int selectBackgroundColor;
    public final int background;

    public TagValue(String tagId, int textPaddingDp, float textSize, int textColor, int backgroundColor, int selectBackgroundColor, int background) {
        super();
        this.tagId = tagId;
        this.textPaddingDp = textPaddingDp;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.selectBackgroundColor = selectBackgroundColor;
        this.background = background;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TagValue))
            return false;
        TagValue tagValue = (TagValue) other;
        // Float.compare is used for textSize, so two NaN sizes count as equal and 0.0f and -0.0f
        // do not.
        return Intrinsics.areEqual(tagId, tagValue.tagId) && textPaddingDp == tagValue.textPaddingDp && Float.compare(textSize, tagValue.textSize) == 0 && textColor == tagValue.textColor && backgroundColor == tagValue.backgroundColor && selectBackgroundColor == tagValue.selectBackgroundColor && background == tagValue.background;
    }

    @Override
    public final Object getId() {
        return tagId;
    }

    @Override
    public final int hashCode() {
        // tagId must not be null here, or hashCode throws; equals accepts a null id through
        // Intrinsics.areEqual. The other fields are folded in the same order that equals compares
        // them.
        int result = tagId.hashCode() * 31;
        result = Strings.combine(result, 31, textPaddingDp);
        result = Strings.combine(result, 31, textSize);
        result = Strings.combine(result, 31, textColor);
        result = Strings.combine(result, 31, backgroundColor);
        result = Strings.combine(result, 31, selectBackgroundColor);
        return Integer.hashCode(background) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelper.newFormattedBuilder(textPaddingDp, "TagValue(id=", tagId, ", textPaddingDp=", ", textSize=");
        builder.append(textSize);
        builder.append(", textColor=");
        builder.append(textColor);
        builder.append(", backgroundColor=");
        MiscUtils.appendLongStringInt(builder, backgroundColor, ", selectBackgroundColor=", selectBackgroundColor);
        builder.append(", background=");
        return MiscUtils.appendLongAndString(builder, background, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written in a fixed order, and whatever reads the parcel must take them back
        // in that same order and type, or the values shift into the wrong fields.
        out.writeString(tagId);
        out.writeInt(textPaddingDp);
        out.writeFloat(textSize);
        out.writeInt(textColor);
        out.writeInt(backgroundColor);
        out.writeInt(selectBackgroundColor);
        out.writeInt(background);
    }

    // Mask bits select the default padding, text size and background drawable.
    public TagValue(String tag, int backgroundColor, int background, int mask) {
        // With mask 0 the tag gets 6 dp padding, 14 sp text and the background passed in. With
        // mask 6 it gets 2 dp and 12 sp. With mask 0x40 the background argument is ignored in
        // favour of shape_radius_2. Text colour -1 is opaque white in ARGB, and the selected
        // background colour is always the fixed value.
        this(tag, (mask & 2) != 0 ? 2 : 6, (mask & 4) != 0 ? 12.0f : 14.0f, -1, backgroundColor, Color.parseColor("#787FF6"), (mask & 0x40) != 0 ? R.drawable.shape_radius_2 : background);
    }

    /**
     * Android finds this static field by its name to rebuild TagValue instances from a Parcel.
     */
    public static final Parcelable.Creator<TagValue> CREATOR = new ParcelCreator4((byte) 22);
}
