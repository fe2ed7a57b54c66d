/*
 * Runs the attachment part of a travel comment box, which keeps one attachment at a time, either
 * an image or a voice recording. The constructor points recordings at a cache folder, caps the
 * shared record view at one minute and wires its start and stop callbacks. resetAttachments may
 * open the image picker. Picked images and other changes go through setAttachment, which deletes a
 * replaced voice file and reports the new value. onStop cancels the pending job and stops
 * recording when the lifecycle owner stops.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import com.teltezo.aircraft.common.views.record.SharedRecordView;

import java.io.File;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class TravelVoiceCommentPresenter implements DefaultLifecycleObserver {
    public final TravelCommentInputView inputView;
    public final SharedRecordView recordView;
    public final Function1<? super CommentAttachment, Unit> onAttachmentChanged;
    public final CommentVoiceRecorder recordingCache;
    public final String sessionId;
    /**
     * While true, resetAttachments returns at once and opens nothing.
     */
    public boolean locked;
    public CommentAttachment attachment;
    public boolean recordingActive;
    public Action2 dispatcher;
    public LifecycleOwner lifecycle;
    public Job onClear;
    /**
     * Image-only picker launcher; while it is null, resetAttachments still stops recording and
     * cancels onClear but opens no picker.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> onSend;
    public ActivityResultLauncher<String> onCancel;

    public TravelVoiceCommentPresenter(TravelCommentInputView inputView, SharedRecordView recordView, Function1<? super CommentAttachment, Unit> onAttachmentChanged) {
        this.inputView = inputView;
        this.recordView = recordView;
        this.onAttachmentChanged = onAttachmentChanged;
        this.dispatcher = new SettingsSupplier((byte) 22);
        // Recordings live in a comment_recordings folder under the app's cache directory.
        this.recordingCache = new CommentVoiceRecorder(new File(inputView.getContext().getCacheDir(), "comment_recordings"));
        String string = UUID.randomUUID().toString();
        this.sessionId = string;

        // 60000 ms, so a recording stops at one minute.
        recordView.setExternalMaxDurationMillis(60000L);
        recordView.setOnStartRecording((kotlin.jvm.functions.Function0) new TaskDispatcher2(this, (byte) 18));
        recordView.setOnStopRecording((Function1) new LambdaDispatcher(this, (byte) 22));
    }

    public final void resetAttachments() {
        if (this.locked) return;
        // An image cannot join a voice attachment: with a voice attached, the user gets a toast
        // and no picker opens.
        if (Intrinsics.areEqual(this.attachment != null ? this.attachment.type : null, "VOICE")) {
            Context context = this.inputView.getContext();
            ToastUtils2.showToast(context, "图片和语音不能同时添加");
            return;
        }
        // Any recording in progress is finished and onClear is cancelled before the picker is
        // launched.
        this.recordView.finishRecording();
        Job job = this.onClear;
        if (job != null) {
            job.cancel(null);
        }
        if (this.onSend != null) {
            this.onSend.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
        }
    }

    public final void setAttachment(CommentAttachment CommentAttachment) {
        CommentAttachment CommentAttachment2 = this.attachment;
        this.attachment = CommentAttachment;
        // The replaced voice recording is removed from disk.
        if (Intrinsics.areEqual(CommentAttachment2 != null ? CommentAttachment2.type : null, "VOICE") && !Intrinsics.areEqual(CommentAttachment2.source, CommentAttachment != null ? CommentAttachment.source : null)) {
            // Reached only when the old attachment was voice and the new source differs, a null
            // new attachment included; a source whose URI has no path is left on disk.
            String path = Uri.parse(CommentAttachment2.source).getPath();
            if (path != null) {
                new File(path).delete();
            }
        }
        // The callback gets the new value on every call, even when it matches the old one.
        this.onAttachmentChanged.invoke(CommentAttachment);
    }

    // The image picker's result: a picked image becomes the attachment, a cancelled pick (null)
    // keeps the current one.
    public final void onImagePicked(Uri uri) {
        if (uri != null) {
            setAttachment(new CommentAttachment("IMAGE", uri.toString(), 0L));
        }
    }

    // The microphone request's result: once granted, the next press on the record view starts
    // recording; a refusal gets the same toast as a failed start.
    public final void onMicrophonePermissionResult(boolean granted) {
        if (!granted) {
            ToastUtils2.showToast(this.inputView.getContext(), "无法开始录音，请检查麦克风权限或稍后重试");
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // The attachment itself is kept; only the job, the record view and the recorder are
        // stopped.
        Job job = this.onClear;
        if (job != null) {
            job.cancel(null);
        }
        this.recordView.finishRecording();
        this.recordingCache.stopRecording();
    }
}
