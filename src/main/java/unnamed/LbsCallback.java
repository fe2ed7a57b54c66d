/*
 * Forwards a Boolean callback result to one of two static handlers of the lbs owner class, picked
 * by kind.
 */
package unnamed;

import com.netease.nimlib.d.a_2;

import java.io.Serializable;

public final class LbsCallback implements a_2, Serializable {
    public final byte kind;
    public final com.netease.nimlib.push.net.lbs.e owner;
    public final Object target;

    public LbsCallback(com.netease.nimlib.push.net.lbs.e owner, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCallback(Object result) {
        // Kind 0 needs target to be an a_2 and other kinds an lbs d; a mismatched target or a
        // non-Boolean result fails with ClassCastException.
        switch (kind) {
            case 0:
                com.netease.nimlib.push.net.lbs.e.h(owner, (a_2) target, (Boolean) result);
                break;
            default:
                com.netease.nimlib.push.net.lbs.e.d(owner, (com.netease.nimlib.push.net.lbs.d) target, (Boolean) result);
                break;
        }
    }
}
