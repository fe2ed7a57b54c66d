package unnamed;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.activity.result.ActivityResult;

import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.RemoteNotificationContent;
import com.netease.nimlib.push.b_2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;
import androidx.activity.result.ActivityResultLauncher;

/**
 * The library cases R8 merged into DelegatingCallback: CameraX's stream update registration and
 * latest-image sink, okhttp's event listener factory and the upload queue runner. No app job
 * builds them, so they wait here, lines unchanged; DelegatingCallback keeps the app cases (the
 * location and wallet results, the wink tab titles) and the push and IM SDK hooks.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class DelegatingCallbackLibrary implements Listener, Callback4, Listener4, ResultCallback2, EventListener.Factory {
    public final byte kind;
    public final Object target;

    /**
     * Stores chatEvent as target with kind 0.
     */
    public DelegatingCallbackLibrary(ChatSession chatSession,ChatEvent chatEvent) {
        this.kind = 0;
        target =chatEvent;
    }


    @Override
    public Object registerStreamUpdate(FutureCompleter futureCompleter) {
        ChatEvent chatEvent = (ChatEvent) this.target;
        Integer hash = futureCompleter.hashCode();
        ((MutableOptions) chatEvent.engine.config).values.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        StreamUpdateCallback streamUpdateCallback = new StreamUpdateCallback(atomicBoolean, futureCompleter, chatEvent);
        futureCompleter.addListener(new DispatchRunnable11(atomicBoolean, chatEvent, streamUpdateCallback, (byte) 17), ThreadExecutor.getInstance());
        chatEvent.engine.register(streamUpdateCallback);
        // The label ends in the hash as hex, e.g. hash 6699 gives "...streamUpdate[0x1a2b]".
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(futureCompleter.hashCode()));
    }


    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public Object execute() {
        MultiRoleHelperLibrary multiRoleHelper = (MultiRoleHelperLibrary) this.target;
        // Each queried upload context is processed with arguments 1 and false. The method always
        // returns null.
        for (UploadContext uploadContext : (Iterable<UploadContext>) ((EventQueue) multiRoleHelper.context).query(new CodecFactory2((byte)25))) {
            ((EglHolder) multiRoleHelper.cache).process(uploadContext, 1, false);
        }
        return null;
    }

    @Override
    public void accept3(ImageSource imageProxy) {
        ImageFrame previewReader;
        FrameSink frameSink = (FrameSink) this.target;
        // An IllegalStateException from getPreviewReader is logged at error level only when the
        // CXCP tag allows it, and that frame is skipped.
        try {
            previewReader=(imageProxy.getPreviewReader());
            // A null frame is never queued.
            if (previewReader != null) {
                frameSink.buffer.offer(previewReader);
            }
        } catch (IllegalStateException e) {
            if (CameraLog.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

}
