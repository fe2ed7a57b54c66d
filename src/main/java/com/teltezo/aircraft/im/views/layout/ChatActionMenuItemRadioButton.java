/*
 * A radio button that remembers the last resource id passed to setBackgroundResource, since a
 * drawable set on a view cannot be mapped back to its id.
 */
package com.teltezo.aircraft.im.views.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 记录背景资源ID的单选按钮
 */
public final class ChatActionMenuItemRadioButton extends AppCompatRadioButton {
    public int backgroundResourceId;

    public ChatActionMenuItemRadioButton(Context context) {
        this(context, null);
    }

    public final int getBackgroundResourceId() {
        return this.backgroundResourceId;
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Backgrounds set by other means, such as setBackground with a drawable, leave this id
        // unchanged.
        this.backgroundResourceId = resId;
        super.setBackgroundResource(resId);
    }

    /**
     * Changes only the recorded id; the visible background stays as it is.
     */
    public final void setBackgroundResourceId(int i) {
        this.backgroundResourceId = i;
    }

    public ChatActionMenuItemRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
