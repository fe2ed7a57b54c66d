package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;

public final class SinkToggleTask implements Runnable {
    public final byte type;
    public final boolean first;
    public final boolean second;
    public final Object owner;

    public SinkToggleTask(Object obj, boolean z, boolean z2, byte b) {
        this.type = b;
        this.owner = obj;
        this.first = z;
        this.second = z2;
    }

    @Override
    public final void run() {
        byte b = this.type;
        boolean z = this.second;
        boolean z2 = this.first;
        Object obj = this.owner;
        switch (b) {
            case 0:
                NERtcSinkWrapper.a0((NERtcSinkWrapper) obj, z2, z);
                break;
            // the default case, media3's wake-lock update, waits in SinkToggleTaskLibrary
        }
    }
}
