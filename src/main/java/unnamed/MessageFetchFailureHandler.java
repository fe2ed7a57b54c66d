/*
 * Routes an SDK failure to V2MessageProvider: the byte opcode fixed at construction picks one
 * static V2MessageProvider method, and onFailure passes it the stored FetchCallback together with
 * the V2NIMError. One class thus stands in for many failure callbacks, each instance always
 * forwards to the same method, and the error itself is not inspected or changed here.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.V2MessageProvider;

public final class MessageFetchFailureHandler implements V2NIMFailureCallback {
    /**
     * Selects the target method; values 0 to 28 each map to their own method and any other byte,
     * including negatives, goes to the default branch.
     */
    public final byte opcode;
    /**
     * The caller's FetchCallback, handed unchanged to whichever method the opcode selects.
     */
    public final FetchCallback callback;

    public MessageFetchFailureHandler(FetchCallback fetchCallback, byte opcode) {
        // Argument order differs from field order: the callback comes first and the opcode last.
        this.opcode = opcode;
        this.callback = fetchCallback;
    }

    @Override // com.netease.nimlib.sdk.v2.V2NIMFailureCallback
    public final void onFailure(V2NIMError error) {
        byte op = this.opcode;
        FetchCallback fetchCallback = this.callback;
        switch (op) {
            case 0:
                V2MessageProvider.C(fetchCallback, error);
                return;
            case 1:
                V2MessageProvider.d(fetchCallback, error);
                return;
            case 2:
                V2MessageProvider.f(fetchCallback, error);
                return;
            case 3:
                V2MessageProvider.x(fetchCallback, error);
                return;
            case 4:
                V2MessageProvider.e0(fetchCallback, error);
                return;
            case 5:
                V2MessageProvider.q0(fetchCallback, error);
                return;
            case 6:
                V2MessageProvider.W(fetchCallback, error);
                return;
            case 7:
                V2MessageProvider.J(fetchCallback, error);
                return;
            case 8:
                V2MessageProvider.i(fetchCallback, error);
                return;
            case 9:
                V2MessageProvider.l(fetchCallback, error);
                return;
            case 10:
                V2MessageProvider.g(fetchCallback, error);
                return;
            case 11:
                V2MessageProvider.a(fetchCallback, error);
                return;
            case 12:
                V2MessageProvider.c(fetchCallback, error);
                return;
            case 13:
                V2MessageProvider.j0(fetchCallback, error);
                return;
            case 14:
                V2MessageProvider.Q(fetchCallback, error);
                return;
            case 15:
                V2MessageProvider.o(fetchCallback, error);
                return;
            case 16:
                V2MessageProvider.o0(fetchCallback, error);
                return;
            case 17:
                V2MessageProvider.z(fetchCallback, error);
                return;
            case 18:
                V2MessageProvider.S(fetchCallback, error);
                return;
            case 19:
                V2MessageProvider.y(fetchCallback, error);
                return;
            case 20:
                V2MessageProvider.h0(fetchCallback, error);
                return;
            case 21:
                V2MessageProvider.h(fetchCallback, error);
                return;
            case 22:
                V2MessageProvider.m0(fetchCallback, error);
                return;
            case 23:
                V2MessageProvider.l0(fetchCallback, error);
                return;
            case 24:
                V2MessageProvider.H(fetchCallback, error);
                return;
            case 25:
                V2MessageProvider.i0(fetchCallback, error);
                return;
            case 26:
                V2MessageProvider.s0(fetchCallback, error);
                return;
            case 27:
                V2MessageProvider.a0(fetchCallback, error);
                return;
            case 28:
                V2MessageProvider.d0(fetchCallback, error);
                return;
            default:
                // Reached for opcode 29 or higher and for negative opcodes, so an unlisted opcode
                // still forwards the error instead of dropping it.
                V2MessageProvider.r(fetchCallback, error);
                return;
        }
    }
}
