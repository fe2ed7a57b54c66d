package unnamed;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Deferred call bound to an account, a session type and a payload. Type 0 goes to q.d.d and every
 * other type to q.e.e, with the same three arguments.
 */
public final class d86 implements Runnable {
    public final byte V;
    public final String W;
    public final SessionTypeEnum X;
    public final String Y;

    public d86(String accountId, SessionTypeEnum sessionType, String payload, byte type) {
        V = type;
        W = accountId;
        X = sessionType;
        Y = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = V;
        String payload = Y;
        SessionTypeEnum sessionType = X;
        String accountId = W;
        switch (type) {
            case 0:
                com.netease.nimlib.v2.q.d.d(accountId, sessionType, payload);
                return;
            default:
                com.netease.nimlib.v2.q.e.e(accountId, sessionType, payload);
                return;
        }
    }
}
