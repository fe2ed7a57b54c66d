/*
 * Transition listener whose mode picks its behaviour. Mode 1 runs its TransitionSet2's onStart
 * once, and calls onEnd when the active count drops to zero. Mode 2 finishes its host when a
 * transition ends. Mode 0 reacts to a pause by dropping the paused transition from the set and
 * cancelling the set once no host is active. In modes 1 and 2 the listener removes itself from
 * each transition that ends.
 */
package unnamed;

public final class StateTransitionListener extends BaseTransition {
    // selects which of the listener behaviours this instance performs
    public final byte mode;
    public TransitionHost host;

    /**
     * Defaults to mode 1 but leaves host null, so host has to be assigned before any mode-1
     * callback arrives.
     */
    public StateTransitionListener() {
        this.mode = (byte) 1;
    }

    public StateTransitionListener(TransitionHost transitionHost, byte b) {
        this.mode = b;
        this.host = transitionHost;
    }

    @Override
    public final void onTransitionStart(TransitionHost transitionHost) {
        switch (this.mode) {
            case 1:
                TransitionSet2 transitionSet2 = (TransitionSet2) this.host;
                // isStarted makes onStart run once, however many start callbacks arrive.
                if (!transitionSet2.isStarted) {
                    transitionSet2.onStart();
                    transitionSet2.isStarted = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(TransitionHost transitionHost) {
        switch (this.mode) {
            case 1:
                TransitionSet2 transitionSet2 = (TransitionSet2) this.host;
                // Each end decrements activeCount. Starting from 2, the first end leaves 1 and the
                // second reaches 0, which clears isStarted and calls onEnd.
                int i = transitionSet2.activeCount - 1;
                transitionSet2.activeCount = i;
                if (i == 0) {
                    transitionSet2.isStarted = false;
                    transitionSet2.onEnd();
                }
                transitionHost.removeListener(this);
                return;
            case 2:
                this.host.finish();
                transitionHost.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionPause(TransitionHost transitionHost) {
        switch (this.mode) {
            case 0:
                TransitionSet2 transitionSet2 = (TransitionSet2) this.host;
                // The paused transition leaves the set's hosts. Once none are active, listeners
                // hear MODE_10, then cancelled is set, then they hear MODE_9, in that order.
                transitionSet2.hosts.remove(transitionHost);
                if (!transitionSet2.hasActiveHosts()) {
                    transitionSet2.notifyListeners(transitionSet2, ModeDispatcher2.MODE_10, false);
                    transitionSet2.cancelled = true;
                    transitionSet2.notifyListeners(transitionSet2, ModeDispatcher2.MODE_9, false);
                }
                return;
            default:
                return;
        }
    }
}
