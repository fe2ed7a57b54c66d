/*
 * Shows a verification tip banner with an icon or text tag, a description, and either an action
 * button or a close button. The constructor inflates the layout into this view, installs default
 * callbacks, applies background and padding, and attaches click handlers to the whole banner and
 * to the close button. setVisibility reports each change as a boolean to onVisibilityChanged.
 * bindTipWithDefaults fills the bound views from its arguments, with bits of mask choosing a
 * default background and whether the icon or the text tag is shown.
 */
package com.teltezo.aircraft.common.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewVerifyTipBinding;

import unnamed.DialogCallback;
import unnamed.DimenUtils;
import unnamed.StringUtils4;
import unnamed.TypedFactory;
import unnamed.CommonUtils2;
import unnamed.ViewClickUtils;
import unnamed.Action2;
import unnamed.Callback6;
import unnamed.Drawables;
import unnamed.VerifyTipClickAction;

public final class VerifyAvatarView extends ConstraintLayout {
    /**
     * setVisibility calls this without a null check, so the setter must not receive null.
     */
    @NonNull
    public Callback6 onVisibilityChanged;
    @NonNull
    public Action2 onVerifyAvatarOrJob;
    @NonNull
    public Action2 onCloseListener;
    public final ViewVerifyTipBinding binding;


    public VerifyAvatarView(Context context) {
        this(context, null);
    }

    public VerifyAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewVerifyTipBinding.inflate(LayoutInflater.from(context), this);

        onVerifyAvatarOrJob = new TypedFactory((byte) 10);
        onVisibilityChanged = new DialogCallback((byte) 1);
        onCloseListener = new TypedFactory((byte) 11);

        setBackgroundResource(R.drawable.shape_verify_banner);
        var pX = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(16, context));
        var pY = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(12, context));
        setPadding(pX, pY, pX, pY);
        // The banner and its close button each get a handler through setThrottledClick with a 300
        // ms interval, built around this view with a different byte argument.
        ViewClickUtils.setThrottledClick(this, 300L, new VerifyTipClickAction(this, (byte) 0));
        ViewClickUtils.setThrottledClick(binding.btnClose, 300L, new VerifyTipClickAction(this, (byte) 1));
    }

    public final Action2 getOnVerifyAvatarOrJob() {
        return onVerifyAvatarOrJob;
    }

    public final void setOnVerifyAvatarOrJob(@NonNull Action2 onVerifyAvatarOrJob) {
        this.onVerifyAvatarOrJob = onVerifyAvatarOrJob;
    }

    public final Callback6 getOnVisibilityChanged() {
        return onVisibilityChanged;
    }

    public final void setOnVisibilityChanged(@NonNull Callback6 onVisibilityChanged) {
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Fires on every call, including repeated calls with the same value; GONE and INVISIBLE
        // both report false.
        onVisibilityChanged.invoke(visibility == VISIBLE);
    }

    public final Action2 getOnCloseListener() {
        return onCloseListener;
    }

    public final void setOnCloseListener(@NonNull Action2 onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public static void bindTipWithDefaults(VerifyAvatarView verifyAvatarView, String text, @Nullable String content, @Nullable String actionText, int drawableRes, @Nullable Integer drawableRightRes, int mask) {
        // Bit 8 of mask discards the passed drawableRes and uses R.drawable.shape_stroke_theme_r4
        // instead.
        if ((mask & 8) != 0) {
            drawableRes = R.drawable.shape_stroke_theme_r4;
        }
        // Without bit 0x20 the icon is shown; with it the text tag is shown instead
        var flag = (mask & 32) == 0;
        var binding = verifyAvatarView.binding;
        binding.ivRealPerson.setVisibility(flag ? View.VISIBLE : View.GONE);
        // A null drawableRightRes clears the icon with resource 0 and, further down, removes the
        // text tag's compound drawable.
        if (drawableRightRes != null) {
            binding.ivRealPerson.setImageResource(drawableRightRes);
        } else {
            binding.ivRealPerson.setImageResource(0);
        }
        binding.tvRealPerson.setVisibility(flag ? View.GONE : View.VISIBLE);
        binding.tvRealPerson.setText(text);
        binding.tvRealPerson.setBackgroundResource(drawableRes);
        final var tvRealPerson = binding.tvRealPerson;
        if (drawableRightRes != null) {
            // The same resource shown in the icon is placed as the left compound drawable of the
            // text tag at its intrinsic size.
            tvRealPerson.setCompoundDrawablesWithIntrinsicBounds(Drawables.getDrawable(verifyAvatarView.getContext(), drawableRightRes.intValue(), null, null, 6), null, null, null);
        } else {
            tvRealPerson.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        binding.tvDesc.setText(content);
        binding.btnAction.setText(actionText);
        // A null or blank actionText hides the action button and shows the close button, otherwise
        // the reverse, so exactly one of the two is visible.
        binding.btnAction.setVisibility((actionText == null || StringUtils4.isBlank(actionText)) ? View.GONE : View.VISIBLE);
        binding.btnClose.setVisibility((actionText == null || StringUtils4.isBlank(actionText)) ? View.VISIBLE : View.GONE);
    }

}
