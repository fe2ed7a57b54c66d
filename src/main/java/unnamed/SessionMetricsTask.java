package unnamed;

import com.netease.nimlib.session.IMMessageImpl;

/**
 * One captured long serves three unrelated callbacks. The recorder-state and metrics-store ones (copies
 * of library code) stand in SessionMetricsTaskLibrary.
 */
public final class SessionMetricsTask implements com.netease.nimlib.o.f.b {
    public final long value;

    public SessionMetricsTask(long j) {
        this.value = j;
    }

    @Override
    public Object transform(Object obj) {
        return com.netease.nimlib.session.b.d.q(this.value, (IMMessageImpl) obj);
    }
}
