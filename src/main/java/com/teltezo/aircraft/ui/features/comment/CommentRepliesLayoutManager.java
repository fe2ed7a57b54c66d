/*
 * Lays out comment replies in a linear list that never scrolls vertically by itself. Its
 * constructors mirror LinearLayoutManager's and default the missing arguments.
 */
package com.teltezo.aircraft.ui.features.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * A LinearLayoutManager whose canScrollVertically() always returns false.
 */
public final class CommentRepliesLayoutManager extends LinearLayoutManager {
    // applies the default values for the arguments whose bits are set in mask
    public CommentRepliesLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls attributeSet, bit 4 zeroes defStyleAttr and bit 8 zeroes defStyleRes. For
        // example, mask 14 (2+4+8) turns any passed values into null, 0, 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @Override
    public final boolean canScrollVertically() {
        // Returning false means the RecyclerView does not consume vertical drags itself.
        return false;
    }

    public CommentRepliesLayoutManager(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps attributeSet and defaults both style arguments to 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public CommentRepliesLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 keeps defStyleAttr and defaults only defStyleRes to 0.
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public CommentRepliesLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public CommentRepliesLayoutManager(Context context) {
        this(context, null, 0, 0, 14, null);
    }
}
