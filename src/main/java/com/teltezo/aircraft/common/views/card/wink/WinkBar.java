/*
 * Card that shows a balance with a label on a present-style background and hides on demand. The
 * constructor inflates the content into the card, strips the content padding and gives the card an
 * 8dp elevation. show makes the card visible and restyles it on each call. Both show and hide
 * remove any pending hideRunnable from the main-thread handler, so a hide queued earlier cannot
 * act after either call.
 */
package com.teltezo.aircraft.common.views.card.wink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewWinkBarBinding;

import unnamed.DeferredTask2;
import unnamed.DimenUtils;

public final class WinkBar extends MaterialCardView {
    public final ViewWinkBarBinding binding;
    public final Handler handler;
    /** Auto-hide delay in milliseconds. */
    public final short autoHideDelay;
    /** Hide animation duration in milliseconds. */
    public final short animationDelay;
    public final DeferredTask2 hideRunnable;

    public WinkBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWinkBarBinding.inflate(LayoutInflater.from(context), this);
        // The handler is bound to the main looper, so runnables posted to it run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        autoHideDelay = 3000;
        animationDelay = 1500;
        hideRunnable = new DeferredTask2(this, (byte) 13);
        // clear the card's content padding
        setContentPadding(0, 0, 0, 0);
        setCardElevation(DimenUtils.dpToPx(8, context));
    }

    public final void hide() {
        handler.removeCallbacks(hideRunnable);
        setVisibility(View.GONE);
    }

    public final void show(String balance, String label) {
        setVisibility(View.VISIBLE);
        // A zero stroke width and colour leave the card without a border.
        setStrokeWidth(0);
        setStrokeColor(0);
        setRadius(DimenUtils.dpToPx(8, getContext()));
        ViewWinkBarBinding binding = this.binding;
        binding.clRoot.setBackgroundResource(R.drawable.img_present_bar);
        binding.barIcon.setImageResource(R.drawable.ic_present);
        // The title gets label and the value gets balance, the reverse of the parameter order.
        binding.barTitle.setText(label);
        binding.barTitle.setTextColor(getContext().getColor(R.color.color_fff9e0c7));
        binding.barValue.setVisibility(View.VISIBLE);
        binding.barValue.setText(balance);
        handler.removeCallbacks(hideRunnable);
    }

    public WinkBar(Context context) {
        this(context, null);
    }
}
