/*
 * A Runnable that passes its target to one of two static methods of the same class: a when kind is
 * 0, b for any other kind.
 */
package unnamed;

public final class DelayedRunner implements Runnable {
    public final byte kind;
    public final com.netease.nimlib.v2.g.a target;

    public DelayedRunner(com.netease.nimlib.v2.g.a target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        com.netease.nimlib.v2.g.a target = this.target;
        switch (kind) {
            case 0:
                com.netease.nimlib.v2.g.a.a(target);
                return;
            default:
                com.netease.nimlib.v2.g.a.b(target);
                return;
        }
    }
}
