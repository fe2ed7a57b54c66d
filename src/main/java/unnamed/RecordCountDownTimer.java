package unnamed;

import android.os.CountDownTimer;

import com.teltezo.aircraft.ebox.picker.views.RecordButton;

/**
 * Counts a recording down from the button's maxRecord milliseconds, filling its progress ring; at
 * the end the button is reset as if released.
 */
public final class RecordCountDownTimer extends CountDownTimer {
    // Progress steps every 50 ms.
    private static final long TICK = 50L;

    public final RecordButton button;
    public final long total;

    public RecordCountDownTimer(RecordButton button, long total) {
        super(total, TICK);
        this.button = button;
        this.total = total;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        button.binding.pbProgress.setProgress((int) (total - millisUntilFinished));
    }

    @Override
    public final void onFinish() {
        button.binding.pbProgress.setProgress((int) total);
        button.countDownTimer = null;
        button.resetState();
    }
}
