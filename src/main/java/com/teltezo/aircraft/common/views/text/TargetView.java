/*
 * Small tag view with 10 sp text, a fixed color and a stroked background; setTitle keeps the
 * string in title and shows it.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;

public final class TargetView extends AppCompatTextView {
    public String title = "";

    public TargetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTextSize(10.0f);
        setTextColor(context.getColor(R.color.color_e6e6e8f2));
        setBackgroundResource(R.drawable.shape_stroke_target);
    }

    public TargetView(Context context) {
        this(context, null);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        str.getClass();
        this.title = str;
        // title and the shown text match only when set through setTitle; a direct setText leaves
        // title unchanged.
        setText(str);
    }
}
