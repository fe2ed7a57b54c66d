/*
 * Holds one deferred action selected by a byte code and runs it on demand against a single stored
 * target object. The constructor fixes both the target and the code. Each call to invoke switches
 * on the code, casts the target to the type that branch expects, and performs that branch's work.
 * Depending on the branch, the result is Unit.INSTANCE, a Boolean, null, or a newly built or
 * looked-up object. Any code without its own case falls through to the default branch, which
 * treats the target as an EmojiPopupGrid.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.map.MapMode;
import com.netease.yunxin.kit.locationkit.PageMapImpl;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.databinding.ChatMessageActionItemBinding;
import com.teltezo.aircraft.im.views.emoji.EmojiPopupGrid;
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer;
import com.teltezo.aircraft.im.views.layout.ChatEditContainer;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.crop.image.avatar.CropAvatarActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.desire.DesireActivity;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteInterestFragment;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteJobFragment;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

/**
 * Implements Action2 through a single invoke method. One class serves many call sites, and the
 * kind byte picks the behaviour, so the target must match the type that kind's branch casts to or
 * invoke throws ClassCastException.
 */
public final class TaskDispatcher2 implements Action2 {
    /**
     * Selects the switch branch in invoke. Values 1–4, 7, 11, 12, 14–22, 24, 25, 27 and 28 have
     * their own cases, and every other value runs the default emoji-parsing branch.
     */
    public final byte kind;
    /**
     * Receiver of the action. It is stored as Object and cast only inside invoke, so a mismatch
     * with kind surfaces at call time rather than at construction.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, while the field assignments run in the
     * opposite order. Callers pass the code as a byte literal.
     */
    public TaskDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch for kind once per call. The fields are final and never reassigned, so
     * repeated calls repeat the same action on the same target.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((AiTargetTagSwipeActivity) this.target).finish();
                return Boolean.TRUE;
            // Reaches the hosting activity's view model state. It returns null when the activity
            // is not a BaseActivity or has no view model. requireActivity throws if the dialog is
            // not attached.
            case 2: {
                FragmentActivity activity = ((HighCertProcessDialog) this.target).requireActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    BaseViewModel viewModel = baseActivity.getViewModel();
                    if (viewModel != null) {
                        return viewModel.state;
                    }
                }
                return null;
            }
            case 3: {
                // Looks up the connectivity service from the view model's application context
                // through the ContextCompat helper rather than a direct getSystemService call on a
                // Context.
                Object systemService = ContextCompat.getSystemService(((BaseViewModel) this.target).application, ConnectivityManager.class);
                // A null service throws IllegalStateException with the message below.
                if (systemService != null) {
                    return (ConnectivityManager) systemService;
                }
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            }
            case 4: {
                // Builds the blacklist list's adapter setup. The adapter comes from the activity's
                // lazy holder, so the first call creates it and later calls reuse the same
                // instance.
                BlacklistActivity blacklistActivity = (BlacklistActivity) this.target;
                RecyclerView recyclerView = ((ActivityBlacklistBinding) blacklistActivity.getBinding()).rvItems;
                // Returns whatever AppUtils.setupAdapter returns for the activity's binding
                // RecyclerView, passing false and a callback bound to the same activity.
                return AppUtils.setupAdapter(recyclerView, (BlacklistAdapter) blacklistActivity.adapterLazy.getValue(), false, new ResultCallback3(blacklistActivity, (byte) 3));
            }
            case 7: {
                CameraActivity cameraActivity = (CameraActivity) this.target;
                // Hands the work to the UI thread and returns at once. The runnable may therefore
                // execute after invoke has already returned Unit.
                cameraActivity.runOnUiThread(new CameraActivityRunnable(cameraActivity, (byte) 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ChatActionMenuItemContainer chatActionMenuItemContainer = (ChatActionMenuItemContainer) this.target;
                // Binds the action-item view binding directly onto the container view itself, so
                // the container must already hold the expected child views.
                return ChatMessageActionItemBinding.bind(chatActionMenuItemContainer);
            }
            case 12: {
                ChatEditContainer chatEditContainer = (ChatEditContainer) this.target;
                // Returns the message input view found by its id inside the container, or null if
                // no view in the container has that id.
                return chatEditContainer.findViewById(R.id.chat_message_input_et);
            }
            case 14: {
                AbstractChatFragment chatFragment = (ChatP2PFragment2) this.target;
                // Reads the current chat partner from the chat view model and sends a gift request
                // for them, using a fresh ProductResponse whose only set field is the gift rule
                // string.
                UserEntity user = chatFragment.getChatViewModel().getUserEntity();
                ProductResponse taskProduct = new ProductResponse();
                taskProduct.setGiftRule("taskAskWx");
                ((GiftSendPresenter) chatFragment.sessionViewModelLazy.getValue())
                        .processGiftRequest(new GiftParam(user, "user", "user", null, null, null, null, null, null, false, null,
                        null, null, null, 16777208),
                        taskProduct);
                return Unit.INSTANCE;
            }
            case 15: {
                CheckInActivity checkInActivity = (CheckInActivity) this.target;
                // Creates a new map object on every call and initialises it in detail mode for the
                // check-in activity before returning it. Nothing here caches the map.
                PageMapImpl pageMapImpl = new GeocodeSearcher();
                pageMapImpl.createChatMap(checkInActivity, null, MapMode.DETAIL, null);
                return pageMapImpl;
            }
            case 16:
                // Each call returns a fresh iterator over the target, so repeated invokes restart
                // iteration from the beginning.
                return ((Iterable) this.target).iterator();
            case 17: {
                // Blocking recording loop. It streams samples from the session's recorder into its
                // output file until the session is stopped or the sample cap is reached. It then
                // finishes the writer unless the session was cancelled, and always releases the
                // recorder. This should run off the main thread because recorder.read blocks.
                RecordingSession recordingSession = (RecordingSession) this.target;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(recordingSession.outputFile);
                    // Wraps the file stream in an 8192-byte buffer. Each nested try closes its own
                    // stream with closeFinally on failure, so an exception from an inner close
                    // does not hide the original one.
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                    try {
                        PcmWriter pcmWriter = new PcmWriter(bufferedOutputStream);
                        try {
                            short[] sArr = new short[4096];
                            // Recording is capped at 2646000 samples
                            while (!recordingSession.stopped && recordingSession.samplesWritten < 2646000L) {
                                // A read fills up to 4096 shorts per pass. A positive count is
                                // written, while zero or negative means either a stop in progress
                                // or a recorder error.
                                int iRead = recordingSession.recorder.read(sArr, 0, 4096);
                                if (iRead > 0) {
                                    // Trims the last chunk to the cap. For example, with 2645000
                                    // already written and 4096 read, only 1000 samples are
                                    // written, samplesWritten reaches the cap, and the loop exits.
                                    int iMin = (int) Math.min(iRead, 2646000L - recordingSession.samplesWritten);
                                    pcmWriter.write(sArr, iMin);
                                    recordingSession.samplesWritten += (long) iMin;
                                    continue;
                                }
                                // A non-positive read after stopped has become true simply ends
                                // the loop on its next check. Otherwise the loop throws, with the
                                // read result appended to the message, and the outer catch turns
                                // that into failed.
                                if (!recordingSession.stopped) {
                                    throw new IllegalStateException(("录音采集失败：" + iRead).toString());
                                }
                            }
                            // The finish step on the writer is skipped for a cancelled session,
                            // which leaves that output incomplete. The finally block then deletes
                            // the file in that case.
                            if (!recordingSession.cancelled) {
                                pcmWriter.finish();
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(pcmWriter, th);
                            throw th;
                        }
                        pcmWriter.close();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedOutputStream, th);
                        throw th;
                    }
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    // Any Exception, including an open failure on the file or the thrown read
                    // error, marks the session failed instead of propagating. The finally block
                    // then deletes the partial file.
                    recordingSession.failed = true;
                } finally {
                    // Runs on every exit path, so the recorder is released even after a failure or
                    // cancellation.
                    recordingSession.recorder.release();
                    if (recordingSession.cancelled || recordingSession.failed) {
                        recordingSession.outputFile.delete();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Tries to start voice recording for a comment. It returns true only if recording
                // actually started. Recording is refused if it is already active or the clear job
                // is still running, and it is blocked while an image attachment is present. If
                // RECORD_AUDIO is not granted, the permission launcher is asked instead and the
                // branch returns false.
                TravelVoiceCommentPresenter presenter = (TravelVoiceCommentPresenter) this.target;
                boolean recording = presenter.recordingActive;
                View view = presenter.inputView;
                boolean started = false;
                if (!recording && !(presenter.onClear != null && presenter.onClear.isActive())) {
                    CommentAttachment attachment = presenter.attachment;
                    if (Intrinsics.areEqual(attachment != null ? attachment.type : null, "IMAGE")) {
                        Context context = view.getContext();
                        ToastUtils2.showToast(context, "\u56fe\u7247\u548c\u8bed\u97f3\u4e0d\u80fd\u540c\u65f6\u6dfb\u52a0");
                    } else if (ContextCompat.checkSelfPermission(view.getContext(), "android.permission.RECORD_AUDIO") == 0) {
                        Object result;
                        try {
                            // Stop any voice playback before recording starts
                            Function2 listener = PlaybackState.owner;
                            // Clears the shared playback fields before releasing the player and
                            // notifying the old owner. Any code that reads PlaybackState during
                            // the callback therefore already sees no active playback.
                            PlaybackState.owner = null;
                            PlaybackState.media = null;
                            ExoPlayer player = PlaybackState.player;
                            PlaybackState.player = null;
                            if (player != null) {
                                player.release();
                            }
                            if (listener != null) {
                                listener.invoke(Boolean.FALSE, 0L);
                            }
                            presenter.recordingCache.start();
                            result = Boolean.TRUE;
                        } catch (Throwable e) {
                            // createFailure wraps the exception in a non-Boolean object. The
                            // instanceof check below is how a failed start is detected, and that
                            // case is converted to false after showing a toast.
                            result = ResultKt.createFailure(e);
                        }
                        if (!(result instanceof Boolean)) {
                            Context context = view.getContext();
                            ToastUtils2.showToast(context,
                                    "\u65e0\u6cd5\u5f00\u59cb\u5f55\u97f3\uff0c\u8bf7\u68c0\u67e5\u9ea6\u514b\u98ce\u6743\u9650\u6216\u7a0d\u540e\u91cd\u8bd5");
                            result = Boolean.FALSE;
                        }
                        started = ((Boolean) result).booleanValue();
                    } else {
                        // With the permission missing, nothing starts here. The launcher only
                        // requests it, and started stays false.
                        ActivityResultLauncher<String> permissionLauncher = presenter.onCancel;
                        if (permissionLauncher != null) {
                            permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                        }
                    }
                }
                return started;
            }
            case 19:
                ((CompleteAvatarFragment) this.target).pickImageLauncher.launch(PickRequestBuilder.build(ImageOnlyFilter.INSTANCE), null);
                return Unit.INSTANCE;
            case 20:
                ((CompleteInfoMoreActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return Boolean.TRUE;
            case 21: {
                final CompleteInterestFragment completeInterestFragment = (CompleteInterestFragment) this.target;
                // Lazily caches the system vibrator in a static field on first use. A null service
                // leaves the field null, so the lookup is retried on the next call.
                if (CameraLog.vibrator == null) {
                    CameraLog.vibrator = (Vibrator) AppUtils.getApplication().getSystemService("vibrator");
                }
                Vibrator vibrator = CameraLog.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(100L);
                }
                // After a 100 ms vibration, posts a fixed message to the view model's message
                // holder for the UI to display.
                CancelUtils.post(completeInterestFragment.getViewModel().message,
                        "\u4f60\u5df2\u7ecf\u9009\u6ee18\u4e2a\u5174\u8da3\u7231\u597d\u54af\uff01");
                return Unit.INSTANCE;
            }
            case 22: {
                CompleteJobFragment completeJobFragment = (CompleteJobFragment) this.target;
                FragmentActivity activity = completeJobFragment.requireActivity();
                // Shows a city picker built on the fragment's activity with an empty initial
                // value. The selection is handled by the callback, and this branch returns
                // immediately.
                new CityPickerDialog(activity, "", new OftenCityAddAction(completeJobFragment)).show();
                return Unit.INSTANCE;
            }
            case 24: {
                CropAvatarActivity cropAvatarActivity = (CropAvatarActivity) this.target;
                cropAvatarActivity.cropImage();
                return Unit.INSTANCE;
            }
            case 25: {
                CropVideoActivity cropVideoActivity = (CropVideoActivity) this.target;
                // Builds a new player on each call, and that player is never released here. The
                // caller owns it and must release it.
                return new ExoPlayer.Builder(cropVideoActivity).build();
            }
            case 27: {
                DesireActivity desireActivity = (DesireActivity) this.target;
                return new DesirePagerAdapter(desireActivity);
            }
            case 28: {
                final DesirePageFragment desirePageFragment = (DesirePageFragment) this.target;
                // Builds the adapter using the page view model's initial flag and a callback bound
                // to the fragment.
                return new DesireAdapter(((DesirePageViewModel) desirePageFragment.getViewModel()).getInitialFlag(), new DesirePageCallback(desirePageFragment, (byte) 1));
            }
            default: {
                final EmojiPopupGrid emojiPopupGrid = (EmojiPopupGrid) this.target;
                // Splits the emoji string on "|" without a limit and trims each piece. For
                // example, "a | b" yields items (0, "a") and (1, "b"). The list capacity comes
                // from collectionSizeOrDefault, which falls back to 10 when the split result is
                // not a Collection.
                Iterable codes = (Iterable) StringsKt.split((CharSequence) emojiPopupGrid.getEmojiString(), new String[]{"|"}, false, 0);
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
                int index = 0;
                for (Object code : codes) {
                    int nextIndex = index + 1;
                    // Index overflow guard. An int index wrapping past Integer.MAX_VALUE would
                    // turn negative, and the check throws before a negative index can be stored.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    items.add(new EmojiItem(index, StringsKt.trim((CharSequence) code).toString()));
                    index = nextIndex;
                }
                return items;
            }
        }
    }
}
