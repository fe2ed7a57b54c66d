/*
 * Refreshes the ball fragment when a message from another user carries a gift attachment whose
 * source is "directBall". A batch causes at most one refresh, because the loop returns after the
 * first match. Messages sent by the current user are skipped.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BallGiftListener implements V2NIMMessageListener {
    public final BallFragment fragment;

    public BallGiftListener(BallFragment ballFragment) {
        this.fragment = ballFragment;
    }

    @Override
    public final void onReceiveMessages(List list) {
        // A null list is replaced with CollectionsKt.emptyList().
        Iterable messages = (Iterable) (list == null ? CollectionsKt.emptyList() : list);
        if (!(messages instanceof Collection) || !((Collection) messages).isEmpty()) {
            for (V2NIMMessage message : (Iterable<V2NIMMessage>) messages) {
                if (!message.isSelf()) {
                    // GiftAttachConverter parses each message's attachment, and only the exact
                    // source string "directBall" matches.
                    if (Intrinsics.areEqual(GiftAttachConverter.toGiftAttach(message).getSource(), "directBall")) {
                        this.fragment.refreshData();
                        return;
                    }
                }
            }
        }
    }
}
