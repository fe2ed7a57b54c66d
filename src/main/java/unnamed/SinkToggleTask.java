/*
 * Runnable that stores an owner object, two flags and a type byte; on run, type 0 casts the owner
 * to NERtcSinkWrapper and passes both flags to its static a0 hook, while any other type returns
 * without acting.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;

public final class SinkToggleTask implements Runnable {
    public final byte type;
    public final boolean first;
    public final boolean second;
    public final Object owner;

    public SinkToggleTask(Object owner, boolean first, boolean second, byte type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        byte taskType = this.type;
        boolean secondFlag = this.second;
        boolean firstFlag = this.first;
        Object target = this.owner;
        switch (taskType) {
            case 0:
                NERtcSinkWrapper.a0((NERtcSinkWrapper) target, firstFlag, secondFlag);
                break;
            // the default case, media3's wake-lock update, waits in SinkToggleTaskLibrary
        }
    }
}
