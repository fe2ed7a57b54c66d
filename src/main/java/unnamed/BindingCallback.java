package unnamed;

import com.teltezo.aircraft.databinding.FragmentConversationEmptyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The conversation list's current-user observer (kind 5), called with (user, hasToken): the list's
 * own empty state (ConversationEmptyFragment's overlay) is bound again for the current user.
 */
public final class BindingCallback implements Function2<Object, Object, Object> {
    public final ConversationEmptyFragment fragment;
    public final FragmentConversationEmptyBinding binding;
    public final byte kind;

    public BindingCallback(ConversationEmptyFragment fragment, FragmentConversationEmptyBinding binding, byte kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object user, Object hasToken) {
        fragment.bindEmptyState(binding);
        return Unit.INSTANCE;
    }
}
