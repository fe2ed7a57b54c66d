/*
 * Holds a selector-driven Runnable with the same field layout and constructors as
 * DispatchRunnable11, but its cases carry their bodies inline. Those cases refresh a journey list
 * page after a load, finish a like-list page, update a camera session's entries, configure a video
 * encoder session for a surface request, hand a frame to a preview surface, apply a config update,
 * cancel a surface-update callback, and dispatch a pending chat message whose token still matches.
 * Each case casts first, second and third to its own types, so the constructor order must match
 * the chosen kind. Locals declared before the switch are read only by cases 1 and 18.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.util.Range;
import android.util.Size;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.nimlib.database.a_2;
import com.netease.nimlib.push.b_2;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.yunxin.kit.call.group.NEGroupCallbackMgr;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.lite.video.render.LiteSurfaceView;
import com.netease.yunxin.lite.video.render.LiteTextureView;
import com.netease.yunxin.nertc.ui.banner.IncomingCallBannerManager$callEngineDelegate$1;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewEmptyTabLimitBinding;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.databinding.FragmentLikeBinding;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cases R8 merged into DispatchRunnable11 that no build job reaches: CameraX's session, recorder,
 * surface-processor, preview-surface and capture-config work (5, 10 to 13, 15, 17), media3's error
 * sink (9), the call kit's member-list lambda (6), the chat kit's pending-message dispatch (18), and
 * the first commit's journey and like list callbacks (1, 2; nothing builds them, their helpers are
 * declared nowhere and the Kotlin pages do that work themselves). Lines unchanged;
 * DispatchRunnable11 keeps the rest.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
public final class DispatchRunnable11Library implements Runnable {
    /**
     * Only kinds 1, 2, 5, 6, 9 to 13, 15, 17 and 18 do any work in run.
     */
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the arguments positionally: obj to first, obj2 to second, obj3 to third.
     */
    public DispatchRunnable11Library(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the String in first and the Context in second, which is the reverse of the parameter
     * order.
     */
    public DispatchRunnable11Library(Context context, String str, Object obj, byte kind) {
        this.kind = kind;
        this.second = context;
        this.first = str;
        this.third = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.kind;
        // errorText and extra start null and are assigned only in case 1. Case 18 compares against
        // extra while it is still null, so there a missing entry matches only a null token.
        String errorText = null;
        Object extra = null;
        // Stays 0 (View.VISIBLE) and serves as the non-blank result for the member button in case
        // 1.
        int visible = 0;
        switch (type) {
            case 1: {
                // Third carries the loaded page of items, and second is the binding that was
                // current when the load started.
                JourneyPageFragment fragment = (JourneyPageFragment) this.first;
                FragmentJourneyPageBinding binding = (FragmentJourneyPageBinding) this.second;
                List list = (List) this.third;
                // Proceeds only while the fragment still has a binding and it is the one captured.
                // A result that arrives after the view was recreated or destroyed is dropped
                // entirely.
                if (fragment.bindingOrNull != null && fragment.getBinding() == binding) {
                    BaseListAdapter cachedAdapter = fragment.getAdapter();
                    Integer tabType = ((JourneyPageViewModel) fragment.getViewModel()).tabType;
                    // Caches the adapter's current items as JSON under a key built from the tab
                    // type. For example, tab 2 gives the key AdapterListCache-2.
                    AppSession.cache().put("AdapterListCache-" + tabType, JsonHelper.toJson(cachedAdapter.getItems(), false));
                    FragmentAction restoreAction = new FragmentAction(fragment, (byte) 2);
                    FragmentJourneyPageBinding pageBinding = (FragmentJourneyPageBinding) fragment.getBinding();
                    // The task is recorded in pendingTasks and also posted with zero delay. It
                    // therefore runs on a later pass of the view's message queue, not inline.
                    BindingTask task = new BindingTask((byte) 2, fragment, pageBinding, restoreAction, false);
                    fragment.pendingTasks.add(task);
                    pageBinding.rvTravel.postDelayed(task, 0L);
                    // Re-runs the visible hook when the page is already showing.
                    if (fragment.isPageVisible) {
                        fragment.onPageVisible();
                    }
                    // On tab 2, the add button and gift banner appear only for a non-empty list.
                    // The banner also requires both the config flag and the user flag to be off.
                    if (((JourneyPageViewModel) fragment.getViewModel()).tabType == 2) {
                        if (!list.isEmpty()) {
                            View btnAdd = ((FragmentJourneyPageBinding) fragment.getBinding()).btnAdd;
                            btnAdd.setVisibility(0);
                            View llViewByGift = ((FragmentJourneyPageBinding) fragment.getBinding()).llViewByGift;
                            llViewByGift.setVisibility(!AppConfig.current().getDynamicNewTabOpen()
                                    && !AppSession.user().getPubRealDynamic() ? 0 : 8);
                            // VIP users get the gift icon hidden and a different label from other
                            // users.
                            if (UserEntityHelper.isVip(AppSession.user())) {
                                View ivViewByGift = ((FragmentJourneyPageBinding) fragment.getBinding()).ivViewByGift;
                                ivViewByGift.setVisibility(8);
                                ((FragmentJourneyPageBinding) fragment.getBinding()).tvViewByGift
                                        .setText("\u4f60\u6b63\u5728\u4f7f\u7528\u4f1a\u5458\u7279\u6743\u67e5\u770b\u5b9e\u65f6\u955c\u5934");
                            } else {
                                View ivViewByGift = ((FragmentJourneyPageBinding) fragment.getBinding()).ivViewByGift;
                                ivViewByGift.setVisibility(0);
                                ((FragmentJourneyPageBinding) fragment.getBinding()).tvViewByGift
                                        .setText("\u4f60\u6b63\u5728\u4f7f\u7528\u300c\u4fa6\u5bdf\u536b\u661f\u300d\u67e5\u770b\u5b9e\u65f6\u955c\u5934");
                            }
                        } else {
                            View btnAdd = ((FragmentJourneyPageBinding) fragment.getBinding()).btnAdd;
                            btnAdd.setVisibility(8);
                            View llViewByGift = ((FragmentJourneyPageBinding) fragment.getBinding()).llViewByGift;
                            llViewByGift.setVisibility(8);
                        }
                    } else {
                        // Every tab other than 2 shows the add button except tab 5, and always
                        // hides the gift banner.
                        View btnAdd = ((FragmentJourneyPageBinding) fragment.getBinding()).btnAdd;
                        btnAdd.setVisibility(((JourneyPageViewModel) fragment.getViewModel()).tabType != 5 ? 0 : 8);
                        View llViewByGift = ((FragmentJourneyPageBinding) fragment.getBinding()).llViewByGift;
                        llViewByGift.setVisibility(8);
                    }
                    ((FragmentJourneyPageBinding) fragment.getBinding()).srlRefresh.finishRefresh();
                    // A pending scroll-to-top is consumed only on the first page. The flag is
                    // cleared before scrolling, and later pages leave it set.
                    if (((JourneyPageViewModel) fragment.getViewModel()).isFirstPage() && fragment.scrollToTopPending) {
                        fragment.scrollToTopPending = false;
                        RecyclerView.LayoutManager layoutManager = ((FragmentJourneyPageBinding) fragment.getBinding()).rvTravel
                                .getLayoutManager();
                        ((LinearLayoutManager) layoutManager).E0(0);
                    }
                    // An empty list with no error shows a per-tab empty state. A non-empty list or
                    // any error goes to the else branch, which picks the tab-limit view by error
                    // code and otherwise falls back to a retry view.
                    if (list.isEmpty() && ((JourneyPageViewModel) fragment.getViewModel()).error == null) {
                        JourneyPageAdapter adapter = fragment.getAdapter();
                        int tab = ((JourneyPageViewModel) fragment.getViewModel()).tabType;
                        String emptyText;
                        // Tabs 0, 3 and 5 have their own texts. Every other tab, including 1 and
                        // 2, keeps the shared default assigned first.
                        if (tab != 0) {
                            emptyText = "\u52a8\u6001\u90fd\u88ab\u4f60\u5237\u5b8c\u4e86";
                            if (tab != 1) {
                                if (tab != 3) {
                                    if (tab == 5) {
                                        emptyText = "\u4f60\u5c45\u7136\u4e0d\u53bb\u65c5\u884c";
                                    }
                                } else {
                                    emptyText = "\u4f60wink\u7684\u7528\u6237\u7684\u52a8\u6001\u4f1a\u663e\u793a\u5728\u8fd9\u91cc";
                                }
                            }
                        } else {
                            emptyText = "\u4f60\u5c45\u7136\u4e0d\u70b9\u8d5e";
                        }
                        // Tab 0 uses the liked illustration, and every other tab uses the travel
                        // one.
                        EmptyStateUtil.show(adapter, emptyText,
                                ((JourneyPageViewModel) fragment.getViewModel()).tabType == 0 ? R.drawable.img_empty_liked
                                : R.drawable.ic_empty_travel, null, null, 252);
                    } else {
                        ApiError error = ((JourneyPageViewModel) fragment.getViewModel()).error;
                        // Chooses the limit view by matching the error code string, and a null
                        // error yields null, which fails the match.
                        if (Intrinsics.areEqual(error != null ? error.code : null, "view.new.tab.limit")) {
                            ApiError limitError = ((JourneyPageViewModel) fragment.getViewModel()).error;
                            if (limitError != null) {
                                String data = limitError.data;
                                if (data != null) {
                                    // extra takes the parsed form of the error's data, stays null
                                    // when there is no data, and is later handed to the upgrade
                                    // action.
                                    extra = TextParsing.toNumberOrNull(data);
                                }
                            }
                            BaseListAdapter limitAdapter = fragment.getAdapter();
                            FragmentAction publishAction = new FragmentAction(fragment, (byte) 3);
                            ValueAction upgradeAction = new ValueAction(fragment, extra, (byte) 21);
                            FragmentAction memberAction = new FragmentAction(fragment, (byte) 4);
                            // The state view must be enabled and its layout set before
                            // getStateView can return it. A null result calls Errors.fail and
                            // returns, skipping the rest of this update, including the delayed
                            // list task at the end.
                            limitAdapter.setStateViewEnable(true);
                            limitAdapter.setStateViewLayout(limitAdapter.getContext(), R.layout.view_empty_tab_limit);
                            View stateView = limitAdapter.getStateView();
                            if (stateView == null) {
                                Errors.fail("Required value was null.");
                                return;
                            }
                            ViewEmptyTabLimitBinding limitBinding = ViewEmptyTabLimitBinding.bind(stateView);
                            limitBinding.ivEmpty.setImageResource(R.drawable.ic_gift_6035);
                            limitBinding.tvEmpty.setText("\u6700\u8fd130\u5929\u6709\u53d1\u5e03\u52a8\u6001\uff0c\u624d\u53ef\u67e5\u770b\u5b9e\u65f6\u52a8\u6001");
                            limitBinding.btnUnlock.setText("\u53d1\u5e03\u52a8\u6001");
                            AppCompatTextView btnUnlock = limitBinding.btnUnlock;
                            // Each of the three buttons gets a 300 ms throttled click wrapping its
                            // own action: publish, upgrade with extra, and member.
                            ViewClicks.onThrottledClick(btnUnlock, 300L, new ClickAction(publishAction, (byte) 1));
                            limitBinding.btnUpgrade.setText("\u4f7f\u7528\u300c\u4fa6\u5bdf\u536b\u661f\u300d\u67e5\u770b");
                            AppCompatTextView btnUpgrade = limitBinding.btnUpgrade;
                            ViewClicks.onThrottledClick(btnUpgrade, 300L, new ClickAction(upgradeAction, (byte) 2));
                            View btnText = limitBinding.btnText;
                            // Visibility follows whether the literal set on the next line is
                            // blank: GONE (8) if so, otherwise visible.
                            btnText.setVisibility(StringUtils4.isBlank("\u5f00\u901a\u4f1a\u5458\uff0c\u968f\u65f6\u67e5\u770b\u5b9e\u65f6\u955c\u5934")
                                    ? 8 : visible);
                            limitBinding.btnText.setText("\u5f00\u901a\u4f1a\u5458\uff0c\u968f\u65f6\u67e5\u770b\u5b9e\u65f6\u955c\u5934");
                            TextView btnTextView = limitBinding.btnText;
                            ViewClicks.onThrottledClick(btnTextView, 300L, new ClickAction(memberAction, (byte) 3));
                        } else {
                            JourneyPageAdapter adapter = fragment.getAdapter();
                            ApiError loadError = ((JourneyPageViewModel) fragment.getViewModel()).error;
                            // With an error, the text comes from ErrorMessages. Without one, or if
                            // that returns null, the text falls back to an empty string.
                            if (loadError != null) {
                                errorText = ErrorMessages.of(loadError);
                                extra = errorText;
                            }
                            if (extra == null) {
                                errorText = "";
                                extra = errorText;
                            }
                            // The retry view uses the travel illustration and a FragmentAction of
                            // kind 6 as its button action.
                            EmptyStateUtil.show(adapter, errorText, R.drawable.ic_empty_travel, "\u91cd\u8bd5",
                                    new FragmentAction(fragment, (byte) 6), 120);
                        }
                    }
                    View rvTravel = ((FragmentJourneyPageBinding) fragment.getBinding()).rvTravel;
                    // A ViewTask of kind 11 is posted on the list 100 ms later, after all the
                    // state changes above.
                    rvTravel.postDelayed(new ViewTask(rvTravel, (byte) 11), 100L);
                }
                return;
            }
            case 2: {
                // Here second is the loaded list and third the adapter, a different ordering from
                // case 1.
                LikePageFragment fragment = (LikePageFragment) this.first;
                List list = (List) this.second;
                BaseListAdapter adapter = (BaseListAdapter) this.third;
                // Only the winked list reports an analytics event, with data "0" for an empty list
                // and "1" otherwise.
                if (Intrinsics.areEqual(((LikeViewModel) fragment.getViewModel()).listType, "winked")) {
                    AtomicBoolean started = Analytics.initialized;
                    Map map = Collections.singletonMap("data", list.isEmpty() ? "0" : "1");
                    Analytics.track("winks-WinkMe", map);
                }
                ((FragmentLikeBinding) fragment.getBinding()).srlRefresh.finishRefresh();
                // Shows the empty state only when the result is empty.
                if (list.isEmpty()) {
                    fragment.showEmptyState(adapter);
                }
                // The optional page callback receives the page index narrowed to int and the item
                // count. For example, page 3 with 20 items gives (3, 20).
                PageCallback callback = fragment.onPageLoaded;
                if (callback != null) {
                    callback.invoke((int) fragment.pageIndex, list.size());
                }
                return;
            }
            case 5: {
                // Replaces the session state's entries with a copy of the source's entries. The
                // first entry becomes primary and the passed entry becomes selected only when the
                // list is non-empty.
                SessionTask task = (SessionTask) this.first;
                EntrySource source = (EntrySource) this.second;
                SessionEntry entry = (SessionEntry) this.third;
                SessionController controller = task.controller;
                ImmutableEntries entries = source.getEntries();
                SessionState state = controller.sessionState;
                CameraOwner camera = controller.camera;
                state.entries = EntryList.copyOf(entries);
                if (!entries.isEmpty()) {
                    state.primaryEntry = (SessionEntry) entries.get(0);
                    state.selectedEntry = entry;
                }
                // The resolved entry is computed only once, and an already resolved entry is kept
                // even when the entries change.
                if ((SessionEntry) state.resolvedEntry == null) {
                    state.resolvedEntry = SessionState.resolveEntry(camera, (EntryList) state.entries,
                            (SessionEntry) state.primaryEntry, (EntryOptions) state.options);
                }
                // Camera info is applied last, after the entries are in place.
                state.applyInfo(((CameraHandle) camera).getCameraInfo());
                return;
            }
            case 6:
                NEGroupCallbackMgr.c((NEGroupCallbackMgr) this.first, (String) this.second, (List) this.third);
                return;
            case 9: {
                EventContext eventContext = (EventContext) this.first;
                EventSink eventSink = (EventSink) this.second;
                TimedException timedException = (TimedException) this.third;
                // Wraps the exception with the context's session id. Objects.requireNonNull throws
                // NullPointerException before anything is emitted if that id is null.
                eventSink.emit(new SinkEvent(timedException, Objects.requireNonNull(eventContext.sessionId)));
                return;
            }
            case 10:
                ((SurfaceBinder) this.first).bind((SurfaceView) this.second, (DispatchRunnable4) this.third);
                return;
            case 11: {
                // Configures a fresh encoder session for a surface request, unless the request is
                // already serviced or the active session is already bound to it.
                RecorderCallbacks handler = (RecorderCallbacks) this.first;
                Frame frame = (Frame) this.second;
                ClockSource clockSource = (ClockSource) this.third;
                // A request whose servicing future is already done skips straight to the warning
                // log below.
                if (!frame.servicing.future.isDone()) {
                    EncoderState current = ((PlayerCore) handler.recorder).activeSession;
                    // Active states 0, 2 and 4 always reconfigure. Any state outside 0 to 4
                    // reports a failure through Errors.failWith and returns without touching the
                    // recorder.
                    int stateIndex = ContinuationUtils.ordinal(current.state);
                    // States 1 and 3 skip reconfiguration when already bound to this request
                    boolean configuredForFrame = false;
                    switch (stateIndex) {
                        case 0:
                        case 2:
                        case 4:
                            break;
                        case 1:
                        case 3:
                            configuredForFrame = current.frame == frame;
                            break;
                        default:
                            Errors.failWith(SessionStates.nameOf(current.state), "State ", " is not handled");
                            return;
                    }
                    if (!configuredForFrame) {
                        PlayerCore core = (PlayerCore) handler.recorder;
                        // The new session shares the recorder's encoder factory and both
                        // executors.
                        EncoderState session = new EncoderState(core.encoderFactory, core.sequentialExecutor, core.executor);
                        MediaSpecHolder mediaSpec = (MediaSpecHolder) PlayerCore.getValue(((PlayerCore) handler.recorder).mediaSpecSource);
                        CameraProfile profile = frame.profile;
                        MimeInfo mimeInfo = VideoMimeResolver.resolve(((PlayerCore) handler.recorder).videoCapabilities, profile, mediaSpec);
                        EncoderProfile videoSpec = mediaSpec.videoSpec;
                        Size size = frame.size;
                        Range frameRateRange = frame.frameRateRange;
                        CompatibleProfile compatibleProfile = mimeInfo.profile;
                        // A resolved compatible profile selects the profile-aware supplier.
                        // Otherwise the default supplier builds the config from the same mime
                        // type, clock, spec, size, camera profile and frame-rate range.
                        EncoderConfig2 config = (EncoderConfig2) (compatibleProfile != null
                                ? new ProfileConfigSupplier(mimeInfo.mimeType, clockSource, videoSpec, size, compatibleProfile, profile, frameRateRange)
                                : new DefaultConfigSupplier(mimeInfo.mimeType, clockSource, videoSpec, size, profile, frameRateRange)).get();
                        boolean applyQuirk = ((PlayerCore) handler.recorder).applyDataSpaceQuirk;
                        // Only an unspecified data space is replaced, and only when the recorder
                        // enables the quirk and the device reports
                        // MediaCodecDefaultDataSpaceQuirk. The builder copies every field and then
                        // overwrites dataSpace with the fallback.
                        if (Intrinsics.areEqual(config.dataSpace, DataSpace.UNSPECIFIED)) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) DeviceQuirks.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (applyQuirk && quirk != null) {
                                DataSpace fallback = DataSpace.FALLBACK;
                                EncoderConfigBuilder builder = new EncoderConfigBuilder();
                                builder.mimeType = config.mimeType;
                                builder.profile = config.profile;
                                builder.inputTimebase = config.inputTimebase;
                                builder.resolution = config.resolution;
                                builder.colorFormat = config.colorFormat;
                                builder.dataSpace = config.dataSpace;
                                builder.frameRate = config.frameRate;
                                builder.captureFrameRate = config.captureFrameRate;
                                builder.iFrameInterval = config.iFrameInterval;
                                builder.bitrate = config.bitrate;
                                builder.dataSpace = fallback;
                                config = builder.build();
                            }
                        }
                        ((PlayerCore) handler.recorder).videoEncoderConfig = config;
                        FutureResult configured;
                        // configure is valid only from state 0. Any other state produces an
                        // already-failed future instead of throwing.
                        if (ContinuationUtils.ordinal(session.state) != 0) {
                            IllegalStateException e = new IllegalStateException("configure() shouldn't be called in "
                                    .concat(SessionStates.nameOf(session.state)));
                            configured = new FailedFuture(e, (byte) 1);
                        } else {
                            // Moves the session to state 2 and binds it to this frame before its
                            // futures are created.
                            session.state = 2;
                            session.frame = frame;
                            CameraLog.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                            // The released and ready-to-release futures are each built with a
                            // completer whose future is set before the completer is stored on the
                            // session. An exception while storing fails that future instead of
                            // escaping run.
                            FutureCompleter releasedCompleter = new FutureCompleter();
                            releasedCompleter.cancellationFuture = new SettableResult();
                            SafeResultFuture releasedFuture = new SafeResultFuture(releasedCompleter);
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = ContinuationUtils.class;
                            try {
                                session.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + session;
                            } catch (Exception e) {
                                releasedFuture.setException(e);
                            }
                            session.releasedFuture = releasedFuture;
                            FutureCompleter readyCompleter = new FutureCompleter();
                            readyCompleter.cancellationFuture = new SettableResult();
                            SafeResultFuture readyFuture = new SafeResultFuture(readyCompleter);
                            readyCompleter.future = readyFuture;
                            readyCompleter.tag = ContinuationUtils.class;
                            try {
                                session.readyToReleaseCompleter = readyCompleter;
                                readyCompleter.tag = "ReadyToReleaseFuture " + session;
                            } catch (Exception e) {
                                readyFuture.setException(e);
                            }
                            session.readyToReleaseFuture = readyFuture;
                            // The configure future gets a SessionCallback on the session's
                            // callback executor, and the nonCancellable wrapper of it is what gets
                            // passed on.
                            SafeResultFuture configureFuture = FutureAdapter.create(new TaggedCallback(session, frame, config, (byte) 15));
                            FutureUtils.addCallback(configureFuture, new SessionCallback(session), session.callbackExecutor);
                            configured = FutureUtils.nonCancellable(configureFuture);
                        }
                        PlayerCore recorder = (PlayerCore) handler.recorder;
                        // The new session becomes active before configuration finishes, whether
                        // configure succeeded or failed. The PairCallback runs on the sequential
                        // executor once the result arrives.
                        recorder.activeSession = session;
                        FutureUtils.addCallback(configured, new PairCallback(handler, session, (byte) 22), recorder.sequentialExecutor);
                        return;
                    }
                }
                // Reached when the request was already serviced, or when the active session is in
                // state 1 or 3 and already bound to this same frame.
                CameraLog.warn("Recorder",
                        "Ignore the SurfaceRequest " + frame + " isServiced: " + frame.servicing.future.isDone()
                        + " VideoEncoderSession: " + ((PlayerCore) handler.recorder).activeSession
                        + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 12:
                ((EntryHandler) this.first).handle((HandlerTarget) this.second, (Map.Entry) this.third);
                return;
            case 13: {
                PreviewSurface preview = (PreviewSurface) this.first;
                Frame frame = (Frame) this.second;
                TaggedCallback g1 = (TaggedCallback) this.third;
                // Closes any previous request first. A detached surface then declines this frame
                // and completes its surface future with null instead of taking it.
                SurfaceRequestState impl = preview.impl;
                impl.closePreviousRequest();
                if (impl.detached) {
                    impl.detached = false;
                    frame.declineSurface();
                    frame.surfaceCompleter.set(null);
                } else {
                    // Otherwise stores the frame, the completion callback and the target size, and
                    // resets surfaceReady so tryToComplete rechecks the surface. If it cannot
                    // finish now, the holder is sized to the request, for example 1280 by 720, and
                    // completion waits for the new surface.
                    impl.request = frame;
                    impl.onComplete = g1;
                    Size size = frame.size;
                    impl.targetSize = size;
                    impl.surfaceReady = false;
                    if (!impl.tryToComplete()) {
                        CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        impl.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            }
            case 15: {
                ConfigUpdater updater = (ConfigUpdater) this.first;
                EntrySource source = (EntrySource) this.second;
                ConfigListener listener = (ConfigListener) this.third;
                // Writes the source entries and both ids into the owner's config record. It then
                // attaches the listener and dispatches the built record with that listener through
                // the owner's callback.
                TargetRef target = updater.target;
                ImmutableEntries entries = source.getEntries();
                StringPair ids = updater.ids;
                String firstId = (String) ids.first;
                String secondId = (String) ids.second;
                ConfigOwner owner = (ConfigOwner) target.value;
                ConfigRecord record = owner.config;
                ConfigWriter.apply(record, entries, firstId, secondId);
                SessionCallback callback = owner.callback;
                record.listener = listener;
                callback.dispatch(record.build(), listener);
                return;
            }
            case 17: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                CaptureConfig captureConfig = (MutableCaptureConfig) this.second;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.third;
                // Must run on the main thread. The flag is set before the callback is removed from
                // both the builder's callback list and the pending callbacks.
                Checks.checkState(MainThread.isMainThread(), "Surface update cancellation should only occur on main thread.");
                atomicBoolean.set(true);
                ((ArrayList) captureConfig.builder.callbacks).remove(surfaceCallback);
                captureConfig.pendingCallbacks.remove(surfaceCallback);
                return;
            }
            case 18: {
                String key = (String) this.first;
                Object token = this.second;
                ChatMessageBean chatMessageBean = (ChatMessageBean) this.third;
                // Dispatches only when the entry stored under the key still holds the same token
                // by reference. The entry is removed before dispatch, so a second run with the
                // same token finds nothing to match, and a stale token leaves the entry in place
                // and sends nothing.
                LinkedHashMap linkedHashMap = PendingMessages.entries;
                PendingEntry pendingEntry = (PendingEntry) linkedHashMap.get(key);
                if ((pendingEntry != null ? pendingEntry.token : extra) == token) {
                    linkedHashMap.remove(key);
                    PendingMessages.dispatch(chatMessageBean);
                }
                return;
            }
            // Every unlisted kind, including those DispatchRunnable11 handles, returns here
            // without effect.
            default:
                return;
        }
    }
}
