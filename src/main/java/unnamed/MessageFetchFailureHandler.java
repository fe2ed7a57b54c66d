package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.V2MessageProvider;

/**
 * Routes a single failure callback to one V2MessageProvider static method chosen by opcode, so one
 * class serves many fetch calls. The opcode is fixed at construction.
 */
public final class MessageFetchFailureHandler implements V2NIMFailureCallback {
    public final byte opcode;
    public final FetchCallback callback;

    public MessageFetchFailureHandler(FetchCallback fetchCallback, byte b) {
        this.opcode = b;
        this.callback = fetchCallback;
    }

    @Override // com.netease.nimlib.sdk.v2.V2NIMFailureCallback
    public final void onFailure(V2NIMError v2NIMError) {
        byte b = this.opcode;
        FetchCallback fetchCallback = this.callback;
        // Cases 0 to 28 each map to one method. Any other byte, negative values included, goes to
        // r. Every target takes the same argument pair, so renumbering a case sends failures
        // elsewhere without any compile error. The error is passed on unchanged, null included.
        switch (b) {
            case 0:
                V2MessageProvider.C(fetchCallback, v2NIMError);
                return;
            case 1:
                V2MessageProvider.d(fetchCallback, v2NIMError);
                return;
            case 2:
                V2MessageProvider.f(fetchCallback, v2NIMError);
                return;
            case 3:
                V2MessageProvider.x(fetchCallback, v2NIMError);
                return;
            case 4:
                V2MessageProvider.e0(fetchCallback, v2NIMError);
                return;
            case 5:
                V2MessageProvider.q0(fetchCallback, v2NIMError);
                return;
            case 6:
                V2MessageProvider.W(fetchCallback, v2NIMError);
                return;
            case 7:
                V2MessageProvider.J(fetchCallback, v2NIMError);
                return;
            case 8:
                V2MessageProvider.i(fetchCallback, v2NIMError);
                return;
            case 9:
                V2MessageProvider.l(fetchCallback, v2NIMError);
                return;
            case 10:
                V2MessageProvider.g(fetchCallback, v2NIMError);
                return;
            case 11:
                V2MessageProvider.a(fetchCallback, v2NIMError);
                return;
            case 12:
                V2MessageProvider.c(fetchCallback, v2NIMError);
                return;
            case 13:
                V2MessageProvider.j0(fetchCallback, v2NIMError);
                return;
            case 14:
                V2MessageProvider.Q(fetchCallback, v2NIMError);
                return;
            case 15:
                V2MessageProvider.o(fetchCallback, v2NIMError);
                return;
            case 16:
                V2MessageProvider.o0(fetchCallback, v2NIMError);
                return;
            case 17:
                V2MessageProvider.z(fetchCallback, v2NIMError);
                return;
            case 18:
                V2MessageProvider.S(fetchCallback, v2NIMError);
                return;
            case 19:
                V2MessageProvider.y(fetchCallback, v2NIMError);
                return;
            case 20:
                V2MessageProvider.h0(fetchCallback, v2NIMError);
                return;
            case 21:
                V2MessageProvider.h(fetchCallback, v2NIMError);
                return;
            case 22:
                V2MessageProvider.m0(fetchCallback, v2NIMError);
                return;
            case 23:
                V2MessageProvider.l0(fetchCallback, v2NIMError);
                return;
            case 24:
                V2MessageProvider.H(fetchCallback, v2NIMError);
                return;
            case 25:
                V2MessageProvider.i0(fetchCallback, v2NIMError);
                return;
            case 26:
                V2MessageProvider.s0(fetchCallback, v2NIMError);
                return;
            case 27:
                V2MessageProvider.a0(fetchCallback, v2NIMError);
                return;
            case 28:
                V2MessageProvider.d0(fetchCallback, v2NIMError);
                return;
            default:
                V2MessageProvider.r(fetchCallback, v2NIMError);
                return;
        }
    }
}
