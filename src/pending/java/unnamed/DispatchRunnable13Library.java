package unnamed;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.WrapEGLTextureHelper;
import com.netease.nim.highavailable.HighAvailableVoidCallback;
import com.netease.nimlib.a.c_2;
import com.netease.nimlib.push.net.a_2;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.teltezo.aircraft.common.views.text.TimesView;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;
import com.teltezo.aircraft.ui.features.user.UserActivity;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The library cases R8 merged into DispatchRunnable13: a deferred action (0), the load-more
 * footer's retry (4), a pending update (6), CameraX's encoder completion (7), the vsync frame
 * callback (8), media3's muxer watchdog (12) and a queued session task (13). No app job builds
 * them, so they wait here, lines unchanged; DispatchRunnable13 keeps the rest.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
public final class DispatchRunnable13Library implements Runnable
{
    public final byte kind;
    public final Object target;

    public DispatchRunnable13Library(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            case 0:
                ((DeferredAction) target).execute();
                break;
            case 4:
            {
                ((RecyclerConfig) target).pending = false;
                ((RecyclerConfig) target).setState(LoadingState.LOADING);
                LoadMoreListener factory = ((RecyclerConfig) target).factory;
                if (factory != null)
                    factory.onLoadMore();
                break;
            }
            case 6:
                ((PendingUpdate) target).apply();
                break;
            case 7:
                ((EncoderState) target).completer.set(null);
                break;
            case 8:
                ((VsyncFrameCallback) target).choreographer.postVsyncCallback((VsyncFrameCallback) target);
                break;
            case 12:
            {
                MuxerSession session = (MuxerSession) ((ProxyCallbackHandler) target).target;
                long maxSampleDelayMs = session.maxSampleDelayMs;
                LinkedHashMap traceEvents = TraceLog.events;
                synchronized (TraceLog.class)
                {
                }
                IllegalStateException cause = new IllegalStateException(MultiTypeHandler2.concat(maxSampleDelayMs,
                    "Abort: no output sample written in the last ",
                    " milliseconds. DebugTrace: \"Tracing disabled\""));
                SessionException error = new SessionException(7002,
                    0,
                    "Muxer error",
                    cause);
                ExportPipeline pipeline = session.pipeline;
                if (pipeline != null)
                {
                    ErrorHandler errorHandler = pipeline.errorHandler;
                    errorHandler.getClass();
                    errorHandler.onError(error);
                } else
                {
                    session.listener.onError(new ErrorContextBuilder().build(), error);
                }
                break;
            }
            case 13:
            {
                QueuedSession session = (QueuedSession) target;
                ((EventStore) session.store).enqueue(new SessionTask(session, (byte) 4));
                break;
            }
        }
    }
}
