package unnamed;

import androidx.core.content.IntentCompat;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.core.view.WindowInsetsCompat;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import androidx.activity.result.ActivityResult;
import com.alipay.sdk.app.H5PayActivity;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchMemberActivity;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest;
import com.netease.yunxin.kit.contactkit.ui.fun.robot.FunRobotListActivity;
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;
import com.netease.yunxin.kit.contactkit.ui.robot.RobotListAdapter;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupMemberAvatarAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.databinding.ActivityHighCertInfoBinding;
import com.teltezo.aircraft.databinding.ActivityJourneyAddPreviewBinding;
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoActivity;
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoViewModel;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function0;

/**
 * The library cases R8 merged into DispatchAdapter, lines unchanged: concurrent-futures and guava
 * transforms of the camera pipeline (20, 21, 24), media3's chunk filter and seek index, a seek
 * bar progress listener, a surface producer callback, Glide's supplier, a data source provider,
 * and Alipay's H5 pay page insets listener (8). No app job builds any of them; DispatchAdapter
 * keeps the app cases (list refreshes, chat layout, comment box keyboard, journey tabs and
 * visibility, call end, kit page results).
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class DispatchAdapterLibrary implements DataCallback, StateListener, ResultCallback2, DataSourceProvider, ActionListener, AvatarLoader, Listener, ProgressListener2, SurfaceProducerListener, SelectionListener, OnApplyWindowInsetsListener {
    public final byte type;
    public final Object target;

    public DispatchAdapterLibrary(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object fetchData(FutureCompleter completer) {
        MultiTypeHandler4Library handler = (MultiTypeHandler4Library) this.target;
        ScheduledExecutorService scheduler = AppUtils.getScheduler();
        scheduler.execute(new DispatchRunnable9(handler, completer, (byte) 24));
        // The runnable is queued and not awaited. The returned label only names the handler and
        // the uptime in milliseconds.
        return handler + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }

    @Override
    public Object applyValue(Object obj) {
        switch (this.type) {
            case 21: {
                return (Void) ((ActionLambda) this.target).invoke(obj);
            }
            default: {
                // && binds tighter than ||. Null is returned for a null chunk, or when flag 0x400
                // is set and the format is unsupported. Everything else passes through unchanged.
                if ((((MediaChunkState) obj) == null) || (((FilterConfig) this.target).flags & 0x400) != 0 && ChunkUtils.isUnsupported(((MediaChunkState) obj).format)) {
                    return null;
                } else {
                    return (MediaChunkState) obj;
                }
            }
        }
    }

    @Override
    public void onProgress(float f) {
        SeekController controller = (SeekController) this.target;
        SeekState state = controller.seekState.state;
        // The state is updated only when the value actually changes. The seek below runs on every
        // call.
        if (state.value != f) {
            state.value = f;
            state.update(false);
        }
        controller.seekTo(controller.pendingPosition);
    }

    @Override
    public long toFrameTime(long l) {
        SeekIndex index = (SeekIndex) this.target;
        // This scales microseconds by timescale and clamps to 0..count-1. With l = 2,500,000 and
        // timescale 30 the result is 75, which becomes 49 when count is 50.
        return RangesKt.coerceIn((l * index.timescale) / 1000000L, 0L, index.count - 1L);
    }

    @Override
    public void accept3(SurfaceProducer data) {
        Callback2 callback2 = (Callback2) this.target;
        synchronized (callback2.lock) {
            // The count is raised under the lock before dispatch, and dispatch itself runs outside
            // the lock.
            callback2.pendingCount++;
        }
        callback2.dispatch(data);
    }

    @Override
    public Object get() {
        return Glide.a((Glide) this.target);
    }

    @Override
    public DataSourceHolder getSource() {
        return ((DataSourceProvider) ((MultiTypeHandler5) this.target).target).getSource();
    }

    @Override
    public CameraStateResult apply(Object callback) {
        return (CameraStateResult) ((LikeCountClickAction) this.target).invoke(callback);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 8: {
                View target = (View) this.target;
                int payFlag = H5PayActivity.e0;
                // The target gets only top and bottom padding from the insets, and horizontal
                // padding is set to 0.
                target.setPadding(0, windowInsetsCompat.getTop(), 0, windowInsetsCompat.getBottom());
                return windowInsetsCompat;
            }
        }
        return windowInsetsCompat;
    }
}
