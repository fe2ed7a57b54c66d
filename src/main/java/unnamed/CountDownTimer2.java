package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts whole seconds down on the main thread. Each message 0 reports one second and queues the
 * next; removing message 0 pauses the count, and handing it a message again resumes it.
 */
public final class CountDownTimer2 implements Handler.Callback {
    public interface Listener {
        void onTick(int secondsLeft);

        void onFinish();
    }

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final Listener listener;
    public int secondsLeft;

    public CountDownTimer2(int seconds, Listener listener) {
        this.secondsLeft = seconds;
        this.listener = listener;
    }

    public static CountDownTimer2 start(int seconds, Listener listener) {
        CountDownTimer2 timer = new CountDownTimer2(seconds, listener);
        timer.handler.sendEmptyMessage(0);
        return timer;
    }

    public void cancel() {
        handler.removeMessages(0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        handler.removeMessages(0);
        if (secondsLeft <= 0) {
            listener.onFinish();
            return true;
        }
        listener.onTick(secondsLeft);
        secondsLeft--;
        handler.sendEmptyMessageDelayed(0, 1000L);
        return true;
    }
}
