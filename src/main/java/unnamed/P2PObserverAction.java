package unnamed;

import kotlin.Unit;

/**
 * Changes the one-to-one chat page observes: 0 the peer's user entity (online status and name),
 * 1 the peer's friend info, 2 an update of the chat's users.
 */
public final class P2PObserverAction implements Callback6 {
    public final ChatP2PFragment2 fragment;
    public final byte kind;

    public P2PObserverAction(ChatP2PFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.updateOnlineStatus();
                fragment.refreshUserInfo();
                break;
            default:
                fragment.updateCurrentUserInfo();
                break;
        }
        return Unit.INSTANCE;
    }
}
