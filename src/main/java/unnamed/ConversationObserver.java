package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.FragmentConversationBinding;
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationFragment;

import java.util.Collection;

import kotlin.Unit;

/**
 * The conversation tab's observer of its loaded conversation list (kind 0): with no conversation
 * the page shows its empty/error block instead of the list container.
 */
public final class ConversationObserver implements Callback6 {
    public final ConversationFragment fragment;
    public final byte kind;

    public ConversationObserver(ConversationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean empty = !(value instanceof Collection) || ((Collection) value).isEmpty();
        FragmentConversationBinding binding = (FragmentConversationBinding) fragment.getContentBinding();
        binding.clError.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.flContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
