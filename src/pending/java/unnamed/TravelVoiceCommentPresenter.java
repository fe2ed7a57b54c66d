package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.lifecycle.LifecycleOwner;

import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import com.teltezo.aircraft.common.views.record.SharedRecordView;

import java.io.File;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Links the record view to the comment input. It holds at most one attachment, and replacing a
 * voice attachment deletes the old file.
 */
public final class TravelVoiceCommentPresenter implements w71 {
    public final TravelCommentInputView inputView;
    public final SharedRecordView recordView;
    public final bf5 onAttachmentChanged;
    public final TaggedHolder recordingCache;
    public final String sessionId;
    public boolean locked;
    public CommentAttachment attachment;
    public boolean recordingActive;
    public Action2 dispatcher;
    public LifecycleOwner lifecycle;
    public sx4 onClear;
    public u4 onSend;
    public u4 onCancel;

    public TravelVoiceCommentPresenter(TravelCommentInputView inputView, SharedRecordView recordView, bf5 onAttachmentChanged) {
        this.inputView = inputView;
        this.recordView = recordView;
        this.onAttachmentChanged = onAttachmentChanged;
        this.dispatcher = new SettingsSupplier((byte) 22);
        // Recordings are kept in a "comment_recordings" folder inside the app cache directory.
        this.recordingCache = new TaggedHolder(new File(inputView.getContext().getCacheDir(), "comment_recordings"), (byte) 6);
        String string = UUID.randomUUID().toString();
        this.sessionId = string;

        // Caps a recording at 60000 ms, which is 60 seconds.
        recordView.setExternalMaxDurationMillis(60000L);
        recordView.setOnStartRecording(new TaskDispatcher2(this, (byte) 18));
        recordView.setOnStopRecording(new LambdaDispatcher(this, (byte) 22));
    }

    public final void resetAttachments() {
        // While locked, a reset clears and sends nothing.
        if (this.locked) return;
        // If the current attachment is VOICE, the method only shows the toast and keeps that
        // attachment.
        if (Intrinsics.areEqual(this.attachment != null ? this.attachment.type : null, "VOICE")) {
            Context context = this.inputView.getContext();
            ToastUtils2.showToast(context, "图片和语音不能同时添加");
            return;
        }
        this.recordView.finishRecording();
        ss2 job = (ss2) this.onClear;
        if (job != null) {
            job.a(null);
        }
        if (this.onSend != null) {
            this.onSend.a(PickVisualMediaRequestKt.PickVisualMediaRequest(m4.a), null);
        }
    }

    public final void setAttachment(CommentAttachment CommentAttachment) {
        CommentAttachment CommentAttachment2 = this.attachment;
        // The previous value is kept so its file can be deleted after the swap. Setting the same
        // source again keeps the file.
        this.attachment = CommentAttachment;
        // The replaced voice recording is removed from disk.
        if (Intrinsics.areEqual(CommentAttachment2 != null ? CommentAttachment2.type : null, "VOICE") && !Intrinsics.areEqual(CommentAttachment2.source, CommentAttachment != null ? CommentAttachment.source : null)) {
            // The source is parsed as a Uri. A null path skips the delete.
            String path = Uri.parse(CommentAttachment2.source).getPath();
            if (path != null) {
                new File(path).delete();
            }
        }
        // Listeners get the new attachment, which may be null.
        this.onAttachmentChanged.invoke(CommentAttachment);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // The clear job is cancelled before recording stops and the cache recorder is stopped.
        ss2 job = (ss2) this.onClear;
        if (job != null) {
            job.a(null);
        }
        this.recordView.finishRecording();
        this.recordingCache.stopRecording();
    }
}
