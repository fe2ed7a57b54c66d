/*
 * Adapts one SDK success callback to many provider result handlers: the opcode chosen at
 * construction picks a static method on LocalConversationProvider, LoginProvider, SettingProvider,
 * StorageProvider or TeamProvider, which receives the stored FetchCallback and the success result
 * cast to the type that method takes. Each instance therefore serves one kind of request, and its
 * opcode must match the result type the SDK delivers.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.LocalConversationProvider;
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider;
import com.netease.yunxin.kit.corekit.im2.provider.SettingProvider;
import com.netease.yunxin.kit.corekit.im2.provider.StorageProvider;
import com.netease.yunxin.kit.corekit.im2.provider.TeamProvider;

import java.util.List;

public final class ConversationSuccessCallback implements V2NIMSuccessCallback {

    /**
     * Values 0 to 14 go to LocalConversationProvider, 15 and 16 to LoginProvider, 17 and 18 to
     * SettingProvider, 19 to StorageProvider and 20 to 28 to TeamProvider.
     */
    public final byte opcode;
    public final FetchCallback callback;

    /**
     * The byte is stored unchecked; values outside 0 to 28, including negatives, reach the default
     * branch.
     */
    public ConversationSuccessCallback(FetchCallback fetchCallback, byte b) {
        this.opcode = b;
        this.callback = fetchCallback;
    }

    @Override // com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
    public final void onSuccess(Object obj) {
        // Casts happen before the call, so a result of the wrong type throws ClassCastException
        // here and the handler never runs; a null result passes every cast.
        switch (this.opcode) {
            case 0:
                LocalConversationProvider.D(this.callback, (List) obj);
                return;
            case 1:
                LocalConversationProvider.h(this.callback, (V2NIMLocalConversationResult) obj);
                return;
            case 2:
                // A Void result can only be null, so these handlers get no data beyond the
                // callback.
                LocalConversationProvider.t(this.callback, (Void) obj);
                return;
            case 3:
                LocalConversationProvider.w(this.callback, (Void) obj);
                return;
            case 4:
                LocalConversationProvider.u(this.callback, (V2NIMLocalConversation) obj);
                return;
            case 5:
                LocalConversationProvider.r(this.callback, (List) obj);
                return;
            case 6:
                LocalConversationProvider.g(this.callback, (Void) obj);
                return;
            case 7:
                // Long and Integer results are passed on as boxed numbers without conversion.
                LocalConversationProvider.q(this.callback, (Long) obj);
                return;
            case 8:
                LocalConversationProvider.b(this.callback, (V2NIMLocalConversationResult) obj);
                return;
            case 9:
                LocalConversationProvider.k(this.callback, (Void) obj);
                return;
            case 10:
                LocalConversationProvider.e(this.callback, (Integer) obj);
                return;
            case 11:
                LocalConversationProvider.p(this.callback, (V2NIMLocalConversation) obj);
                return;
            case 12:
                LocalConversationProvider.C(this.callback, (Void) obj);
                return;
            case 13:
                LocalConversationProvider.v(this.callback, (Integer) obj);
                return;
            case 14:
                LocalConversationProvider.y(this.callback, (List) obj);
                return;
            case 15:
                LoginProvider.a(this.callback, (Void) obj);
                return;
            case 16:
                LoginProvider.c(this.callback, (Void) obj);
                return;
            case 17:
                SettingProvider.a(this.callback, (Void) obj);
                return;
            case 18:
                SettingProvider.b(this.callback, (Void) obj);
                return;
            case 19:
                StorageProvider.a(this.callback, (String) obj);
                return;
            case 20:
                TeamProvider.l(this.callback, (Void) obj);
                return;
            case 21:
                TeamProvider.v(this.callback, (Void) obj);
                return;
            case 22:
                TeamProvider.q(this.callback, (Void) obj);
                return;
            case 23:
                TeamProvider.P(this.callback, (Void) obj);
                return;
            case 24:
                TeamProvider.I(this.callback, (Void) obj);
                return;
            case 25:
                TeamProvider.S(this.callback, (Void) obj);
                return;
            case 26:
                TeamProvider.W(this.callback, (Void) obj);
                return;
            case 27:
                TeamProvider.K(this.callback, (List) obj);
                return;
            case 28:
                TeamProvider.h(this.callback, (List) obj);
                return;
            // Any opcode not listed, e.g. 29 or -1, is sent to TeamProvider.c with a List result.
            default:
                TeamProvider.c(this.callback, (List) obj);
                return;
        }
    }
}
