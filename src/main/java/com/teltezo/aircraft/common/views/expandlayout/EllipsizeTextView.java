/*
 * Text view that installs its own TextMovementMethod and wraps any non-null long-click listener in
 * a LongClickHandler that also receives this view.
 */
package com.teltezo.aircraft.common.views.expandlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LongClickHandler;
import unnamed.TextMovementMethod;

public final class EllipsizeTextView extends AppCompatTextView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Each view gets its own instance, installed by the two-argument constructor, which the
     * one-argument constructor also reaches.
     */
    public final TextMovementMethod movementMethod = new TextMovementMethod();

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMovementMethod(this.movementMethod);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        // Null is passed straight through, so clearing the listener leaves no wrapper installed;
        // only a real listener gets wrapped.
        if (onLongClickListener == null) {
            super.setOnLongClickListener((View.OnLongClickListener) null);
        } else {
            super.setOnLongClickListener(new LongClickHandler(onLongClickListener, this, (byte) 6));
        }
    }
}
