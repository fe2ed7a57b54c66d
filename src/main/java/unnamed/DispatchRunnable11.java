/*
 * Defers one of a fixed set of static calls so it can be handed to anything that accepts a
 * Runnable. A constructor stores a one-byte selector and three untyped arguments, and run later
 * casts those arguments to the types the chosen target expects and makes a single call. Every case
 * reads the same three fields, so the caller must pass objects in the order and of the types the
 * selected case casts to, or run throws ClassCastException. Selectors with no case of their own
 * fall to the default branch, while the grouped inactive selectors return without doing anything.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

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
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.lite.video.render.LiteSurfaceView;
import com.netease.yunxin.lite.video.render.LiteTextureView;
import com.netease.yunxin.nertc.ui.banner.IncomingCallBannerManager$callEngineDelegate$1;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Runs one of several actions, chosen by {@code kind}, on three captured values.
 */
public final class DispatchRunnable11 implements Runnable {
    /**
     * Read once by run. Values 0 to 25 have explicit cases, and every other value, including
     * negatives, reaches the default branch.
     */
    public final byte kind;
    /**
     * The arguments are typed Object so that one class can carry any case's parameters, and what
     * each holds depends entirely on kind.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores the arguments positionally: first, second, third.
     */
    public DispatchRunnable11(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Swaps the first two parameters into the fields, so the Context becomes second and the String
     * becomes first. That is the order cases 14 and 19 read back: String from first, Context from
     * second.
     */
    public DispatchRunnable11(Context context, String text, Object third, byte kind) {
        this.kind = kind;
        this.second = context;
        this.first = text;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.kind;
        switch (type) {
            case 0:
                // The delegate instance in third is passed as an ordinary argument to the static
                // helper, not used as a receiver.
                IncomingCallBannerManager$callEngineDelegate$1.a((Integer) this.first, (Context) this.second,
                        (IncomingCallBannerManager$callEngineDelegate$1) this.third);
                return;
            case 3:
                LiteSurfaceView.c((LiteSurfaceView) this.first, (EglBase.Context) this.second, (RendererCommon.RendererEvents) this.third);
                return;
            case 4:
                LiteTextureView.b((LiteTextureView) this.first, (EglBase.Context) this.second, (RendererCommon.RendererEvents) this.third);
                return;
            case 7:
                NERtcSinkWrapper.U((NERtcSinkWrapper) this.first, (String) this.second, (String) this.third);
                return;
            case 8:
                PAGView.a((PAGView) this.first, (String) this.second, (PAGFile.LoadListener) this.third);
                return;
            case 14:
                // Context comes from second and text from first, matching the Context/String
                // constructor, and third is passed on as the varargs array.
                ToastUtils.b((Context) this.second, (String) this.first, (Object[]) this.third);
                return;
            case 16:
                V2ConversationDBHelper.b((V2ConversationDBHelper) this.first, (String) this.second, (ContentValues) this.third);
                return;
            // Library and unbuilt cases (1, 2, 5, 6, 9 to 13, 15, 17, 18) wait in DispatchRunnable11Library.
            case 1: case 2: case 5: case 6: case 9: case 10: case 11: case 12: case 13: case 15: case 17: case 18:
                // Returning here keeps these selectors from reaching the default branch, so
                // constructing one of them makes run a no-op.
                return;
            case 19:
                a_2.c((Context) this.second, (String) this.first, (com.netease.nimlib.database.g) this.third);
                return;
            case 20:
                b_2.a((b_2) this.first, (LoginInfo) this.second, (com.netease.nimlib.push.a.c.d) this.third);
                return;
            case 21:
                com.netease.nimlib.i.c.T((com.netease.nimlib.v2.l.b.d) this.first, (V2NIMMessageSendingState) this.second,
                        (V2NIMMessageAttachmentUploadState) this.third);
                return;
            case 22:
                com.netease.nimlib.push.net.lbs.c.d((String) this.first, (com.netease.nimlib.push.net.lbs.c.a) this.second, (Boolean[]) this.third);
                return;
            case 23:
                com.netease.nimlib.i.c.O((V2NIMDataSyncType) this.first, (V2NIMDataSyncState) this.second, (V2NIMError) this.third);
                return;
            case 24:
                com.netease.nimlib.v2.notification.SettingNotificationCenter.notifyTeamMessageMuteModeChanged((String) this.first, (V2NIMTeamType) this.second, (V2NIMTeamMessageMuteMode) this.third);
                return;
            case 25:
                com.netease.nimlib.report.u.d((com.netease.nimlib.report.u) this.first, (String) this.second,
                        (com.netease.nimlib.push.net.lbs.d.b) this.third);
                return;
            // Any kind without its own case, for example 26 or a negative byte, lands here and is
            // treated as a report object with two strings.
            default:
                com.netease.nimlib.report.u.b((com.netease.nimlib.report.u) this.first, (String) this.second, (String) this.third);
                return;
        }
    }
}
