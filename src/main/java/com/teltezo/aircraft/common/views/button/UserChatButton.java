/*
 * A ConstraintLayout that inflates the user chat button layout into itself through view binding
 * and exposes the binding so callers can reach its child views; it adds no behaviour of its own.
 */
package com.teltezo.aircraft.common.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewUserChatBtnBinding;

@SuppressWarnings("unused")
public final class UserChatButton extends ConstraintLayout {
    public final ViewUserChatBtnBinding binding;

    public static final int defaultValue = 0;

    public UserChatButton(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        // Inflate the button layout into this view
        binding = ViewUserChatBtnBinding.inflate(LayoutInflater.from(context), this);
    }

    public UserChatButton(Context context) {
        // Null attributes mean the view is built from defaults only.
        this(context, null);
    }
}
