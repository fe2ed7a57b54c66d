/*
 * A layout that is visible only while attached to a window. Attaching shows it and posts
 * flashRunnable on a main-looper handler. Detaching hides it and cancels any pending run of that
 * runnable.
 */
package com.teltezo.aircraft.common.views.card.flash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewFlashLayoutBinding;

import unnamed.DispatchRunnable;

public final class FlashLayout extends ConstraintLayout{

    public final ViewFlashLayoutBinding binding;
    public final short showDuration;
    public final short hideDelay;
    public final Handler handler;
    public final DispatchRunnable flashRunnable;

    public FlashLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.binding = ViewFlashLayoutBinding.inflate(LayoutInflater.from(context), this);
        // The main looper makes the runnable run on the UI thread, whichever thread built the
        // view.
        this.handler = new Handler(Looper.getMainLooper());
        this.showDuration = 3000;
        this.hideDelay = 1500;
        this.flashRunnable = new DispatchRunnable(this, (byte) 17);
    }

    public FlashLayout(Context context) {
        this(context, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setVisibility(View.VISIBLE);
        // Removing before posting leaves at most one pending copy of the runnable when the view is
        // attached again.
        this.handler.removeCallbacks(this.flashRunnable);
        this.handler.post(this.flashRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setVisibility(View.GONE);
        this.handler.removeCallbacks(this.flashRunnable);
    }
}
