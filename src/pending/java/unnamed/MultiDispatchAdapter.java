package unnamed;

import android.content.Intent;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory;
import com.netease.yunxin.kit.chatkit.ui.fun.FunChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatPinActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunCollectionActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunDateSelectActivity;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatPinActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.CollectionActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatDateSelectActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotBindActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.RobotBindAdapter;
import com.netease.yunxin.kit.corekit.model.PluginAction;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallUIManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

// One callback object for many call sites; "kind" selects which call site it serves.
public final class MultiDispatchAdapter implements RobotBindAdapter.OnItemClickListener, CustomDatePicker.Callback,
        ChatMessageForwardConfirmDialog.ForwardCallback, PluginAction.OnClickListener, NEResultObserver,
        FrameCallback, ActionConsumer, CodecSelector, TransformInfoListener, OnCompleteListener, SeekCallable,
        com.netease.nimlib.o.f.a, FunChatMessageForwardConfirmDialog.ForwardCallback, ListenerEvent,
        PendingTask {
    /**
     * Selects the call site. Each interface method casts target and payload to the types its call
     * site passed, so an object used under the wrong kind throws ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Constructor for kind 13, codec ranking: payload holds the codec name and target the filter,
     * matching the casts in rankCodec.
     */
    public MultiDispatchAdapter(String string2, CodecFilter properties) {
        this.kind = 13;
        this.payload = string2;
        this.target = properties;
    }

    /**
     * Returns 0 for a codec that CodecConstants.matches accepts and Integer.MAX_VALUE otherwise,
     * so codecs that do not match sort last in any ascending order by rank.
     */
    @Override
    public int rankCodec(MediaCodecInfo mediaCodecInfo) {
        String codecName = (String) this.payload;
        CodecFilter filter = (CodecFilter) this.target;
        if (CodecConstants.matches(mediaCodecInfo, codecName, filter)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Passes the context's index and key, plus the stored options, to the consumer given as the
     * argument.
     */
    @Override
    public void accept(Object object) {
        Ctx ctx = (Ctx) this.target;
        Options options = (Options) this.payload;
        ((Consumer2) object).process(ctx.index, ctx.key, options);
    }

    /**
     * YUV is chosen only when the frame's capabilities support it and the transform asks for it.
     * In every other case DEFAULT is used.
     */
    @Override
    public void onTransformInfo(TransformInfo transformInfo) {
        SurfaceSession session = (SurfaceSession) this.target;
        FrameFormat format;
        if (((Frame) this.payload).capabilities.supportsYuv() && transformInfo.yuv) {
            format = FrameFormat.YUV;
        } else {
            format = FrameFormat.DEFAULT;
        }
        // The surface is bound and resized on every call. Reconfigure runs only when the format
        // actually changes, so repeated callbacks with the same format skip it.
        SurfaceConfig config = session.config;
        SurfaceUtil.bindSurface(config.surface, true);
        SurfaceUtil.setSize(config.size);
        if (config.format != format) {
            config.format = format;
            config.reconfigure(config.pending);
        }
    }

    /**
     * A new FrameHeader is built on each call from the given sink and the source's current flags.
     */
    @Override
    public void onFrameReady(Object object, FrameSink frameSink) {
        FrameSource source = (FrameSource) this.target;
        FrameKey frameKey = (FrameKey) this.payload;
        ((MessageRenderer) object).render(frameKey, new FrameHeader(frameSink, source.flags));
    }

    /**
     * Reloads when the player is absent, its current item differs from the callback's entry, it
     * holds a playback error, or the source differs. Otherwise it seeks within the current source.
     */
    @Override
    public CameraStateResult call() {
        SeekRequest request = (SeekRequest) this.target;
        ElneDorCallback callback = (ElneDorCallback) this.payload;
        long positionMs = callback.positionMs;
        MediaPlayerCore player = request.player;
        boolean itemChanged;
        if (player != null) {
            PositionKey entry = (PositionKey) callback.mediaEntry;
            MediaTimeline timeline = player.getTimeline();
            // equals(null) is false under the Object.equals contract, so an empty timeline always
            // counts as a changed item.
            itemChanged = !entry.equals(timeline.isEmpty()
                    ? null
                    : timeline.getWindow(player.getCurrentWindowIndex(), player.window, 0L).mediaItem);
        } else {
            itemChanged = true;
        }
        boolean sourceChanged;
        if (player != null) {
            // verifyThread runs before playbackInfo is read. A stored error forces a reload even
            // for the same source, and the source is compared by reference.
            player.verifyThread();
            sourceChanged = player.playbackInfo.error != null || (SourceKey) callback.source != request.currentSource;
        } else {
            sourceChanged = true;
        }
        boolean reload = sourceChanged || itemChanged;
        // -9223372036854775807L marks an unset position
        boolean positionUnset = positionMs == -9223372036854775807L;
        // A reload always starts at position 0. The requested position and positionUnset go to
        // CallResultSetter alongside it.
        if (reload) {
            ElneDorCallback seekTarget = callback.withPosition(0L);
            ChainableFuture future = DialogUtils.wrapFuture(new FrameExtractorTask(request, seekTarget, sourceChanged, true));
            CallResultSetter resultSetter = new CallResultSetter(request, positionUnset, callback);
            Handler handler = request.handler;
            Executor executor = new HandlerExecutor(handler, (byte) 0);
            ExternalFuture result = new ExternalFuture();
            result.inputFuture = future;
            result.function = resultSetter;
            // The inline executor is used as is. Any other executor is wrapped in a
            // RejectionForwardingExecutor bound to result.
            future.addListener(result, executor != InlineExecutor.INSTANCE
                    ? new RejectionForwardingExecutor(executor, result, (byte) 0)
                    : executor);
            return result;
        }
        MediaPlayerCore currentPlayer = request.player;
        // Same item and same source: the player's current state is validated before the seek.
        SeekRequest.validate(currentPlayer.getCurrentState());
        // An unset position falls back to fallbackPosition, and to 0 if that is also unset. For
        // example, both unset gives a seek to 0 ms.
        if (positionUnset) {
            positionMs = request.fallbackPosition;
            if (positionMs == -9223372036854775807L) {
                positionMs = 0L;
            }
        }
        ElneDorCallback seekTarget = callback.withPosition(positionMs);
        // On this path sourceChanged and reload are both false.
        return DialogUtils.wrapFuture(new FrameExtractorTask(request, seekTarget, sourceChanged, reload));
    }

    @Override
    public void callback(Object object) {
        // Kinds 17 and 28 cast target to the database type. The default swaps the roles: the list
        // comes first and the database object second.
        switch (this.kind) {
            case 17:
                FriendDBHelper.b((com.netease.nimlib.database.a.a) this.target,
                        (V2NIMFriendAddApplicationStatus) this.payload, (Collection) object);
                return;
            case 28:
                MsgDBHelperB.a((com.netease.nimlib.database.a.a) this.target, (ArrayList) this.payload,
                        (Collection) object);
                return;
            default:
                MsgDBHelperB.m((ArrayList) this.target, (com.netease.nimlib.database.d) this.payload,
                        (Collection) object);
                return;
        }
    }

    @Override
    public void invoke(Object object) {
        ChatMessage chatMessage = (ChatMessage) this.target;
        Options options = (Options) this.payload;
        ((MessageRenderer) object).renderMessage(chatMessage, options);
    }

    @Override
    public void onClick(View view, Object object) {
        switch (this.kind) {
            case 4:
                // Kind 5 expects an IChatPopMenuClickListener target and a String item. Kind 4 and
                // the default take a ChatMessageBean item.
                ChatPopActionFactory.h((ChatPopActionFactory) this.target, (String) this.payload, view,
                        (ChatMessageBean) object);
                return;
            case 5:
                ChatPopActionFactory.j((IChatPopMenuClickListener) this.target, (String) this.payload, view,
                        (String) object);
                return;
            default:
                ChatPopActionFactory.c((ChatPopActionFactory) this.target, (ChatMessageBean) this.payload, view,
                        (ChatMessageBean) object);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.payload, task);
    }

    @Override
    public void onForward(String string2) {
        Object object = this.payload;
        Object object2 = this.target;
        // Each kind matches one forwarding page. An unlisted kind reaches the default cast to
        // FunCollectionActivity and throws if target is another type.
        switch (this.kind) {
            case 3:
                ChatPinActivity.M((ChatPinActivity) object2, (ArrayList) object, string2);
                return;
            case 7:
                ChatSearchFileActivity.F((ChatSearchFileActivity) object2, (ArrayList) object, string2);
                return;
            case 8:
                ChatSearchImageActivity.F((ChatSearchImageActivity) object2, (ArrayList) object, string2);
                return;
            case 9:
                CollectionActivity.J((CollectionActivity) object2, (ArrayList) object, string2);
                return;
            case 18:
                FunChatFragment.Z((FunChatFragment) object2, (ArrayList) object, string2);
                return;
            case 19:
                FunChatPinActivity.M((FunChatPinActivity) object2, (ArrayList) object, string2);
                return;
            case 20:
                FunChatSearchFileActivity.I((FunChatSearchFileActivity) object2, (ArrayList) object, string2);
                return;
            case 21:
                FunChatSearchImageActivity.I((FunChatSearchImageActivity) object2, (ArrayList) object, string2);
                return;
            default:
                FunCollectionActivity.J((FunCollectionActivity) object2, (ArrayList) object, string2);
                return;
        }
    }

    @Override
    public void onItemClick(RobotInfoBean robotInfoBean) {
        BaseRobotBindActivity.I((BaseRobotBindActivity) this.target, (String) this.payload, robotInfoBean);
    }

    @Override
    public void onResult(Object object) {
        // Kind 10 expects a CommonResult and kind 24 a List. Every other kind casts target to
        // GroupCallUIManager.
        switch (this.kind) {
            case 10:
                CommonCallActivity.F((CommonCallActivity) this.target, (NEResultObserver) this.payload,
                        (CommonResult) object);
                return;
            case 24:
                GroupCallActivity.V((GroupCallActivity) this.target, (ArrayList) this.payload, (List) object);
                return;
            default:
                GroupCallUIManager.a((GroupCallUIManager) this.target, (NEResultObserver) this.payload,
                        (GroupCallResult) object);
                return;
        }
    }

    @Override
    public void onTimeSelected(long l) {
        // Kind 2 serves ChatDateSelectActivity and every other kind serves FunDateSelectActivity.
        // Payload is the list's LinearLayoutManager.
        switch (this.kind) {
            case 2:
                ChatDateSelectActivity.I((ChatDateSelectActivity) this.target, (LinearLayoutManager) this.payload, l);
                return;
            default:
                FunDateSelectActivity.K((FunDateSelectActivity) this.target, (LinearLayoutManager) this.payload, l);
                return;
        }
    }

    @Override
    public void run() {
        PendingResultHolder tracker = (PendingResultHolder) this.target;
        TaggedHolder pendingResult = (TaggedHolder) this.payload;
        // Computes from the holder and the tracker's seed, with 0 as the last argument, and
        // replaces whatever resultRef held.
        tracker.resultRef.set(tracker.compute(pendingResult, tracker.seed, 0));
    }

    /**
     * The caller picks kind, and target and payload must match that kind's casts.
     */
    public MultiDispatchAdapter(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
