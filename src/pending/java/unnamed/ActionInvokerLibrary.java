package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewParent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.yunxin.kit.common.utils.ScreenUtils;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView;
import com.teltezo.aircraft.databinding.ActivityAvatarBinding;
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding;
import com.teltezo.aircraft.databinding.ActivityJourneyAddPreviewBinding;
import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.comment.CommentViewModel;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteReasonAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Dns;
import okhttp3.internal.dns.StateMachineDnsCall;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * The cases R8 merged into ActionInvoker that no app job builds, lines unchanged. Library copies:
 * camera2 availability callbacks (6, 7, 8), OkHttp's HTTP/2 reader and DNS call lambdas (15, 16, 27),
 * media3's muxer track (23), a pending-state store trim (24, with its constructor), the kotlin
 * Regex find lambda (26) and CameraX's stream use case check (28). Unbuilt comment-page launches
 * (11, 12, 18): their suspend blocks (LaunchBlock, CommentActionBlock) are declared nowhere and the
 * Kotlin comment and journey pages do this work themselves. ActionInvoker keeps the app cases.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class ActionInvokerLibrary implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * Always builds kind 24, which trims the pending states of the given store.
     */
    public ActionInvokerLibrary(PendingStateStore store, PendingState state, boolean flag) {
        this.kind = 24;
        this.target = store;
        this.argument = state;
    }

    public ActionInvokerLibrary(Object object, Object object2, byte b) {
        this.kind = b;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean supported = true;
        Object result = null;
        switch (b) {
            case 6: {
                ((CameraManager) this.target).unregisterAvailabilityCallback((CameraAvailabilityCallback) this.argument);
                return Unit.INSTANCE;
            }
            case 7: {
                CameraManagerHolder holder = (CameraManagerHolder) this.target;
                CameraAvailabilityListener listener = (CameraAvailabilityListener) this.argument;
                holder.cameraManager.unregisterAvailabilityCallback(listener);
                return Unit.INSTANCE;
            }
            case 8: {
                ((CameraManager) this.target).unregisterAvailabilityCallback((CameraAvailabilityListener) this.argument);
                return Unit.INSTANCE;
            }
            case 11: {
                CommentFragment fragment = (CommentFragment) this.target;
                UserEntity entity = (UserEntity) this.argument;
                // The failure handler is built with the same UI state and a view-model action, so
                // errors land in the comment view model.
                UiState state = ((CommentViewModel) fragment.getViewModel()).state;
                CommentViewModel model = (CommentViewModel) fragment.getViewModel();
                ViewModelAction action = new ViewModelAction(model, (byte) 1);
                LifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                CoroutineContext background = Dispatchers.getDefault();
                CoroutineContext main = Dispatchers.getMain();
                CoroutineStart mode = CoroutineStart.DEFAULT;
                FailureHandler handler = new FailureHandler(action, state, (byte) 0);
                CoroutineLauncher.launch(scope, main.plus(handler), mode,
                        new LaunchBlock(state, null, fragment, entity, (byte) 12));
                return Unit.INSTANCE;
            }
            case 12: {
                BaseFragment fragment = (CommentFragment) this.target;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) this.argument;
                BaseViewModel model = (CommentViewModel) fragment.getViewModel();
                long commentId = comment.getId();
                UiState state = model.state;
                // Runs on the IO dispatcher in the view-model scope, with a failure hook tied to
                // the model's state.
                ViewModelAction action = new ViewModelAction(model, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext background = Dispatchers.getDefault();
                CoroutineContext io = Dispatchers.getIO();
                CoroutineStart mode = CoroutineStart.DEFAULT;
                FailureHook hook = new FailureHook(action, state, (byte) 26);
                CoroutineLauncher.launch(scope, io.plus(hook), mode,
                        new CommentActionBlock(state, null, commentId, model, (byte) 0));
                return Unit.INSTANCE;
            }
            case 15: {
                return Http2Connection.ReaderRunnable.c((Http2Connection) this.target, (Http2Stream) this.argument);
            }
            case 16: {
                return Http2Connection.ReaderRunnable.a((Http2Connection) this.target, (ValueHolder2) this.argument);
            }
            case 18: {
                BaseActivity activity = (JourneyDetailActivity) this.target;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) this.argument;
                int stability = JourneyDetailActivity.defaultFlag;
                BaseViewModel model = (JourneyDetailViewModel) activity.getViewModel();
                long commentId = comment.getId();
                UiState state = model.state;
                ViewModelAction action = new ViewModelAction(model, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext background = Dispatchers.getDefault();
                CoroutineContext io = Dispatchers.getIO();
                CoroutineStart mode = CoroutineStart.DEFAULT;
                ErrorCallback callback = new ErrorCallback(action, state, (byte) 14);
                CoroutineLauncher.launch(scope, io.plus(callback), mode,
                        new CommentActionBlock(state, null, commentId, model, (byte) 2));
                return Unit.INSTANCE;
            }
            case 23: {
                MediaEncoderTask task = (MediaEncoderTask) this.target;
                MediaFormat format = (MediaFormat) this.argument;
                MuxerState state = (MuxerState) task.muxerState;
                MediaMuxerWrapper muxer = (MediaMuxerWrapper) state.muxer;
                // Adding a track to a released muxer state is rejected here.
                Guards.check(!state.released);
                int trackIndex;
                try {
                    if (false) {
                        throw (MuxerException) null;
                    }
                    // -3.4028235E38F (negative Float.MAX_VALUE) marks a missing capture rate. The
                    // metadata entry is written only when the format carries one.
                    float captureRate = MediaFormatUtils.getFloat(format, "capture-rate", -3.4028235E38F);
                    if (captureRate != -3.4028235E38F) {
                        String device = PlatformInfo.deviceName;
                        byte[] bytes = ByteUtils.toByteArray(Float.floatToIntBits(captureRate));
                        muxer.addMetadataEntry(new MetadataEntry(0, bytes, 23, "com.android.capture.fps"));
                    }
                    trackIndex = muxer.addTrack(MediaFormatUtils.toFormat(format));
                } catch (MuxerException e) {
                    // On failure the error is reported and null is returned instead of a track
                    // index.
                    ErrorReporter.report(e);
                    return result;
                }
                result = trackIndex;
                return result;
            }
            case 24: {
                PendingStateStore store = (PendingStateStore) this.target;
                PendingState state = (PendingState) this.argument;
                // Reading and replacing the list under the store lock keeps concurrent trims from
                // losing updates.
                synchronized (store.lock) {
                    MutableValueFlow states = store.states;
                    Iterable current = (Iterable) states.current();
                    ArrayList kept = new ArrayList<>();
                    // Keep the states that come before the given one.
                    for (Object item : current) {
                        // The given state and everything after its first match are dropped. If
                        // there is no match, every state is kept.
                        if (Intrinsics.areEqual((PendingState) item, state)) {
                            break;
                        }
                        kept.add(item);
                    }
                    states.update(null, kept);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                TravelPicStyle style = (TravelPicStyle) this.target;
                CharSequence input = (CharSequence) this.argument;
                Matcher matcher = style.pattern.matcher(input);
                return MatchUtils.find(matcher, 0, input);
            }
            case 27: {
                return StateMachineDnsCall.a((Dns.Callback) this.target, (StateMachineDnsCall) this.argument);
            }
            // True only on API 33 and up, when the camera reports a non-empty set of stream use
            // cases that contains every spec's use case. With no specs it is true whenever use
            // cases are reported.
            case 28: {
                StreamUseCaseChecker checker = (StreamUseCaseChecker) this.target;
                List specs = (List) this.argument;
                UseCaseTable table = StreamUseCases.table;
                CameraInfoProvider cameraInfo = checker.cameraInfo;
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    long[] useCases = (long[]) ((CharacteristicsReader) cameraInfo).get(key);
                    if (useCases != null && useCases.length != 0) {
                        HashSet available = new HashSet<>();
                        for (long useCase : useCases) {
                            available.add(useCase);
                        }
                        Iterator iterator = specs.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return supported;
                            }
                        } while (available.contains(((StreamSpecEntry) iterator.next()).useCase.value));
                    }
                }
                supported = false;
                return supported;
            }
            default:
        }
        return null;
    }
}
