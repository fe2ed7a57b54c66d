/*
 * Runs a one-shot countdown that ticks every second and reports ticks and completion to a
 * listener, tagging each tick with a call id. The public start and cancel only log and post their
 * work to a shared main-thread handler. So doStart and doCancel run on the main thread in call
 * order, and that is where the running flag and timer field change. While a countdown runs,
 * further starts are ignored until it finishes or is cancelled.
 */
package com.netease.yunxin.kit.call.common;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

public class NECountDownTimer {

    private final static String TAG = "NECountDownTimer";
    private final static Handler handler = new Handler(Looper.getMainLooper());

    public interface TimerNotify {
        void onTick(String type, long millisUntilFinished);

        void onFinish();
    }

    private CountDownTimer _countDownTimer;
    private boolean _isRunning = false;

    /**
     * 在主线程启动计时，已在计时中则忽略
     *
     * @param millisInFuture 计时总时长，单位：ms
     */
    private void doStart(long millisInFuture, final TimerNotify notify, String callId) {
        // The flag is set as soon as the timer starts, so a second start posted before the first
        // countdown ends is dropped rather than restarting it.
        if (_isRunning) {
            return;
        }
        // A timer from a countdown that finished on its own is still referenced here, and it is
        // cancelled before being replaced.
        if (_countDownTimer != null) {
            _countDownTimer.cancel();
            CallLog.d(TAG, "cancel before start.");
        }
        // Created on the main thread, so its callbacks arrive there too. The listener's onTick
        // gets callId as its first argument.
        _countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CallLog.d(TAG, "onTick " + millisUntilFinished);
                _isRunning = true;
                if (notify != null) {
                    notify.onTick(callId, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                CallLog.d(TAG, "onFinish");
                _isRunning = false;
                if (notify != null) {
                    notify.onFinish();
                }
            }
        };
        _countDownTimer.start();
        CallLog.d(TAG, "start");
        _isRunning = true;
    }

    private void doCancel() {
        // With nothing running, cancel does nothing, and this includes after a natural finish,
        // since onFinish already cleared the flag.
        if (!_isRunning) {
            return;
        }
        _isRunning = false;
        if (_countDownTimer != null) {
            _countDownTimer.cancel();
            CallLog.d(TAG, "cancel");
        }
        _countDownTimer = null;
    }

    /**
     * 开始定时，计时中重复调用会被忽略
     *
     * @param callId         回调时带回的通话 id
     * @param millisInFuture 计时总时长，单位：ms
     * @param notify         计时回调
     */

    public void start(final String callId, final long millisInFuture, final TimerNotify notify) {
        // Logged on the caller's thread, so the state shown may not yet reflect starts or cancels
        // that are posted but not yet run.
        CallLog.d(TAG,
                new ParameterMap("start")
                        .append("isRunning", _isRunning)
                        .append("countDownTimer", _countDownTimer)
                        .append("callId", callId)
                        .append("millisInFuture", millisInFuture)
                        .append("notify", notify)
                        .toValue());
        handler.post(new Runnable() {
            @Override
            public void run() {
                doStart(millisInFuture, notify, callId);
            }
        });

    }

    /**
     * 停止计时
     */
    public void cancel() {
        CallLog.d(TAG,
                new ParameterMap("cancel")
                        .append("isRunning", _isRunning)

                        .append("countDownTimer", _countDownTimer)
                        .toValue());
        handler.post(new Runnable() {
            @Override
            public void run() {
                doCancel();
            }
        });
    }
}
