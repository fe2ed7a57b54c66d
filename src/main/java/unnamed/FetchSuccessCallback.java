/*
 * Adapts the SDK's single success-callback interface to many message-provider result handlers.
 * Each instance stores a FetchCallback and a kind byte. onSuccess casts the untyped result to the
 * type the chosen handler needs and forwards both, so one class stands in for a separate callback
 * per provider operation.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMTextTranslationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.V2MessageProvider;

import java.util.List;
import java.util.Map;

public final class FetchSuccessCallback implements V2NIMSuccessCallback {
    /**
     * Picks the handler: 0 to 28 have explicit cases, and every other value, including 29 and
     * negative bytes, goes to L.
     */
    public final byte kind;
    public final FetchCallback callback;

    /**
     * The kind must match the request this callback is registered for, because the cast in
     * onSuccess is chosen only by kind.
     */
    public FetchSuccessCallback(FetchCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        byte kind = this.kind;
        FetchCallback callback = this.callback;
        // A result of the wrong type throws ClassCastException here; null passes every cast and
        // reaches the handler as null.
        switch (kind) {
            case 0:
                V2MessageProvider.u0(callback, (Integer) result);
                return;
            case 1:
                // Branches that cast to Void can only succeed with null, because Void has no
                // instances; any non-null result makes them throw.
                V2MessageProvider.b0(callback, (Void) result);
                return;
            case 2:
                V2MessageProvider.g0(callback, (Void) result);
                return;
            case 3:
                V2MessageProvider.p0(callback, (Void) result);
                return;
            case 4:
                // Several result types are shared: V2NIMCollection (4, 7),
                // V2NIMMessageSearchResult (8, 26), V2NIMMessage (25, 27) and List (6, 12, 20, 23,
                // 28), so only the kind tells these apart.
                V2MessageProvider.A(callback, (V2NIMCollection) result);
                return;
            case 5:
                V2MessageProvider.q(callback, (Void) result);
                return;
            case 6:
                V2MessageProvider.F(callback, (List) result);
                return;
            case 7:
                V2MessageProvider.m(callback, (V2NIMCollection) result);
                return;
            case 8:
                V2MessageProvider.T(callback, (V2NIMMessageSearchResult) result);
                return;
            case 9:
                V2MessageProvider.b(callback, (Void) result);
                return;
            case 10:
                V2MessageProvider.f0(callback, (Void) result);
                return;
            case 11:
                V2MessageProvider.E(callback, (Void) result);
                return;
            case 12:
                V2MessageProvider.B(callback, (List) result);
                return;
            case 13:
                // Map and List are raw types, so their element types are not checked at this
                // point.
                V2MessageProvider.V(callback, (Map) result);
                return;
            case 14:
                V2MessageProvider.r0(callback, (Void) result);
                return;
            case 15:
                V2MessageProvider.t(callback, (V2NIMP2PMessageReadReceipt) result);
                return;
            case 16:
                V2MessageProvider.k(callback, (V2NIMTeamMessageReadReceiptDetail) result);
                return;
            case 17:
                V2MessageProvider.X(callback, (Void) result);
                return;
            case 18:
                V2MessageProvider.D(callback, (Void) result);
                return;
            case 19:
                V2MessageProvider.R(callback, (V2NIMTextTranslationResult) result);
                return;
            case 20:
                V2MessageProvider.n0(callback, (List) result);
                return;
            case 21:
                V2MessageProvider.c0(callback, (Void) result);
                return;
            case 22:
                V2MessageProvider.t0(callback, (String) result);
                return;
            case 23:
                V2MessageProvider.Y(callback, (List) result);
                return;
            case 24:
                V2MessageProvider.I(callback, (Void) result);
                return;
            case 25:
                V2MessageProvider.w(callback, (V2NIMMessage) result);
                return;
            case 26:
                V2MessageProvider.U(callback, (V2NIMMessageSearchResult) result);
                return;
            case 27:
                V2MessageProvider.j(callback, (V2NIMMessage) result);
                return;
            case 28:
                V2MessageProvider.v0(callback, (List) result);
                return;
            default:
                V2MessageProvider.L(callback, (Void) result);
        }
    }
}
