package unnamed;

import com.teltezo.aircraft.databinding.FragmentConversationEmptyBinding;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import kotlin.Unit;

/**
 * Unbuilt cases of MultiActionLambda, lines unchanged: the empty conversation page binder (5,
 * ConversationEmptyHelper) and the like page listener relay (the default, LikePageListener). Both
 * helpers are declared nowhere and no caller builds these kinds.
 */
final class MultiActionLambdaLibrary {
    public final Object owner;
    public final Object payload;
    public final byte type;

    MultiActionLambdaLibrary(Object owner, Object payload, byte type) {
        this.owner = owner;
        this.payload = payload;
        this.type = type;
    }

    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 5: {
                ConversationEmptyHelper helper = (ConversationEmptyHelper) this.owner;
                FragmentConversationEmptyBinding binding = (FragmentConversationEmptyBinding) this.payload;
                helper.bindEmptyView(binding);
                return unit;
            }
            default: {
                LikePageListener listener = (LikePageListener) this.owner;
                LikePageFragment fragment = (LikePageFragment) this.payload;
                FragmentCallback callback = listener.callback;
                // With no callback set, the fragment event is dropped.
                if (callback != null) {
                    callback.invoke(fragment);
                }
                return unit;
            }
        }
    }
}
