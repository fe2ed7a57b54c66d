package com.teltezo.aircraft.ebox.picker.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.teltezo.aircraft.ebox.picker.databinding.ViewRecordBinding;

import unnamed.DispatchRunnable4;
import unnamed.RecordListener;
import unnamed.TouchDispatcher;
import unnamed.ViewClickUtils;

/**
 * Shutter of the in-app camera. In photo mode a tap takes a picture; in record mode holding the
 * button records (timeoutTask starts after 100 ms), the ring fills over maxRecord ms, and letting
 * go or running out resets it.
 */
public final class RecordButton extends FrameLayout {
    public static final int INITIAL_FLAG = 0;
    // Longest recording, in milliseconds; also the progress ring's max.
    public static final int MAX_RECORD_MS = 15000;

    public final ViewRecordBinding binding;
    public final Runnable timeoutTask = new DispatchRunnable4(this, (byte) 10);
    public final int maxRecord = MAX_RECORD_MS;
    public CountDownTimer countDownTimer;
    public RecordListener listener;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewRecordBinding.inflate(LayoutInflater.from(context), this);
        binding.flLoading.setVisibility(View.GONE);
        ViewClickUtils.setThrottledClick(binding.flTake, 300L, view -> {
            if (listener != null) {
                listener.takePhoto();
            }
            return null;
        });
        setRecordMode(false);
    }

    public final void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * Record mode shows the record ring and takes touches; photo mode shows the shutter.
     */
    public final void setRecordMode(boolean record) {
        binding.flTake.setVisibility(record ? View.GONE : View.VISIBLE);
        binding.flRecord.setVisibility(record ? View.VISIBLE : View.GONE);
        binding.flRecord.setOnTouchListener(record ? new TouchDispatcher(this, (byte) 8) : null);
    }

    /**
     * Back to the idle look: empty ring, normal size.
     */
    public final void resetState() {
        binding.pbProgress.setProgress(0);
        binding.pbProgress.setScaleX(1f);
        binding.pbProgress.setScaleY(1f);
        binding.vRecord.setScaleX(1f);
        binding.vRecord.setScaleY(1f);
    }
}
