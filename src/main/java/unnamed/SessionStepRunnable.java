/*
 * Captures an account id, a session type and a payload at construction, then makes one call on
 * run. Type 0 passes the three values to com.netease.nimlib.v2.q.d.d, and any other type passes
 * them to com.netease.nimlib.v2.q.e.e. The call happens on whichever thread runs this Runnable.
 */
package unnamed;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class SessionStepRunnable implements Runnable {
    public final byte type;
    public final String accountId;
    public final SessionTypeEnum sessionType;
    public final String payload;

    public SessionStepRunnable(String accountId, SessionTypeEnum sessionType, String payload, byte type) {
        this.type = type;
        this.accountId = accountId;
        this.sessionType = sessionType;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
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
