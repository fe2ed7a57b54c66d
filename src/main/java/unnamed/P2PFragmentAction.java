package unnamed;

import kotlin.Unit;

/**
 * Actions of the one-to-one chat page: 0 the online status was tapped (opens the peer's profile
 * like the title does), 1 the peer's typing state changed.
 */
public final class P2PFragmentAction implements Callback6 {
    public final ChatP2PFragment2 fragment;
    public final byte kind;

    public P2PFragmentAction(ChatP2PFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                new ChatPageCallback(fragment, (byte) 9).invoke(value);
                break;
            default:
                fragment.setTypingState(Boolean.TRUE.equals(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
