/*
 * Vertical layout holding a comment text view (tvComment) and an expand control (tvExpanded) whose
 * clicks go to a ClickDispatcher2 bound to this view. setExpandAction caps the comment's line
 * count and posts an EllipsizeRunnable to the text view's queue, so that work runs after the call
 * returns. isEllipsized reports truncation only by searching the displayed text for the ellipsis
 * suffix. The full text is kept apart in originalText, which callers set and read.
 */
package com.teltezo.aircraft.common.views.expandlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.databinding.ViewExpandableBinding;

import unnamed.EllipsizeRunnable;
import unnamed.ClickDispatcher2;
import unnamed.StringUtils4;

public final class ExpandableTextView extends LinearLayoutCompat {
    public static final int DEFAULT_VALUE = 0;
    public final ViewExpandableBinding binding;
    public final byte collapseLines = (byte) 5;
    /**
     * isEllipsized treats displayed text as truncated exactly when it contains this string,
     * trailing space included.
     */
    public final String ellipsisSuffix = "… ";
    /**
     * Kept separate from tvComment's displayed text, which is what isEllipsized inspects.
     */
    public CharSequence originalText;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewExpandableBinding binding = ViewExpandableBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        // Vertical orientation.
        setOrientation(LinearLayoutCompat.VERTICAL);
        this.binding.tvExpanded.setOnClickListener(new ClickDispatcher2(this, (byte) 7));
    }

    public final int getCollapseLines() {
        return this.collapseLines;
    }

    public final EllipsizeTextView getContentView() {
        return this.binding.tvComment;
    }

    public final CharSequence getOriginalText() {
        return this.originalText;
    }

    public final boolean isEllipsized() {
        CharSequence text = this.binding.tvComment.getText();
        // Null text short-circuits to false before the suffix search runs.
        return text != null && StringUtils4.contains(text, this.ellipsisSuffix, false);
    }

    public final void setExpandAction(int maxLines) {
        this.binding.tvComment.setMaxLines(maxLines);
        // Runs later on the UI thread, after this call has already applied the new max line count.
        this.binding.tvComment.post(new EllipsizeRunnable(maxLines, this, (byte) 9));
    }

    public final void setOriginalText(CharSequence text) {
        this.originalText = text;
    }
}
