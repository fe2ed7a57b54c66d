/*
 * A single Runnable carries a target object and a kind byte, and when run it casts the target to
 * the type that kind expects and makes one call on it. The kinds cover dismissing a dialog,
 * flushing a pending video frame request, launching a coroutine for a call activity, ending a
 * player listener, showing a buffering view after a delay, and several static callbacks on media
 * and UI classes. Any kind not listed falls through to the audio record dialog. Each kind must be
 * paired with a target of the matching type, or run() throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.util.Log;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.google.firebase.installations.FirebaseInstallations;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.ForegroundMonitor;
import com.netease.yunxin.kit.chatkit.ui.fun.FunAudioRecordDialog;
import com.netease.yunxin.nertc.ui.p2p.FloatingView;
import com.teltezo.aircraft.common.views.player.DelayedBufferingView;
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

public final class DispatchRunnable7 implements Runnable {
    // Selects the action performed by run().
    public final byte kind;
    /**
     * Object the selected action works on; its runtime type must match what kind expects.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        int i = 0;
        switch (this.kind) {
            case 1:
                BaseDialog2.dismissSafely((BaseDialog2) this.target);
                return;
            case 2:
                CropVideoTimeline cropVideoTimeline = (CropVideoTimeline) this.target;
                // The pending range is cleared before it is dispatched, so a second run of this
                // runnable does not send the same request again; when no request is pending,
                // nothing happens.
                LongRange frameRange = cropVideoTimeline.pendingFrameRequest;
                if (frameRange != null) {
                    cropVideoTimeline.pendingFrameRequest = null;
                    cropVideoTimeline.dispatchFrameRequest(frameRange);
                    return;
                }
                return;
            case 3:
                CustomP2PCallActivity customP2PCallActivity = (CustomP2PCallActivity) this.target;
                // The coroutine is launched in the activity's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                LifecycleCoroutineScope lifecycleScopeOf = LifecycleKt.getCoroutineScope(customP2PCallActivity.getLifecycle());
                CoroutineContext mainDispatcher2 = Dispatchers.getMain();
                CoroutineContext coroutineContextHolder = Dispatchers.getIO();
                CallBadgeCoroutine callBadge = new CallBadgeCoroutine(customP2PCallActivity);
                // The launch context is the main dispatcher plus a tagged exception handler, and
                // it starts with DEFAULT, so the badge coroutine is scheduled at once and runs on
                // the main thread.
                CoroutineLauncher.launch(lifecycleScopeOf, ActivityTracker.plus(mainDispatcher2, new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 21)), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> callBadge.invoke((Continuation) continuation));
                return;
            case 12:
                ((PlayerListener) this.target).onEnd();
                return;
            case 14:
                DelayedBufferingView.showAfterDelay((DelayedBufferingView) this.target);
                return;
            case 18:
                EglRenderer.g((EglRenderer) this.target);
                return;
            case 25:
                FloatingView.a((FloatingView) this.target);
                return;
            case 27:
                ForegroundMonitor.a((ForegroundMonitor) this.target);
                return;
            // Every kind without its own case lands here, including values such as 0, so the
            // target must then be a FunAudioRecordDialog.
            default:
                FunAudioRecordDialog.a((FunAudioRecordDialog) this.target);
                return;
        }
    }

    public DispatchRunnable7(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
