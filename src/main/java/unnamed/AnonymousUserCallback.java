package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;

import kotlin.Unit;

/**
 * An inbox message from a journey participant who wears a mask: the mask has no page of its own,
 * so the tap opens the journey it belongs to (the message ext id), with the masked participant.
 */
public final class AnonymousUserCallback implements Action2 {
    public final InboxFragment fragment;
    public final long dynamicId;
    public final UserEntity participant;

    public AnonymousUserCallback(InboxFragment fragment, long dynamicId, UserEntity participant) {
        this.fragment = fragment;
        this.dynamicId = dynamicId;
        this.participant = participant;
    }

    @Override
    public final Object invoke() {
        ActivityNavigator.openJourneyDetail(dynamicId, 0L, participant, false, false);
        return Unit.INSTANCE;
    }
}
