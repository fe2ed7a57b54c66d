/*
 * Always waits the fixed milliseconds given at construction, retrying only requests of type 1 and
 * giving up on all others.
 */
package unnamed;

public final class FixedDelayPolicy implements DelayPolicy {
    public final long durationMillis;

    public FixedDelayPolicy(long durationMillis2) {
        this.durationMillis = durationMillis2;
    }

    @Override
    public final long delayMillis() {
        return this.durationMillis;
    }

    @Override
    public final Decision decide(Request2 request) {
        return request.type == 1 ? Decision.RETRY : Decision.GIVE_UP;
    }
}
