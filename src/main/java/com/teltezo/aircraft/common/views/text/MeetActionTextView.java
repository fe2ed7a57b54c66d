/*
 * Text view whose constructor sets its gravity to CENTER_VERTICAL after the base constructor has
 * run, replacing any gravity given in XML.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public final class MeetActionTextView extends AppCompatTextView {
    public static final int DEFAULT_VALUE = 0;

    public MeetActionTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public MeetActionTextView(Context context) {
        this(context, null);
    }
}
