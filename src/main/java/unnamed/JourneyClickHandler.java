/*
 * Routes a click callback from a journey page view to the right handler, using the byte given at
 * construction. Comment and avatar clicks are passed, together with the view's journey response,
 * to the view's listener when one is set. Action 1 hides the vest comment tip instead. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import kotlin.Unit;

public final class JourneyClickHandler implements Callback6 {
    public final byte action;
    public final JourneyView journeyView;

    public JourneyClickHandler(JourneyView journeyView, byte action) {
        this.action = action;
        this.journeyView = journeyView;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object clicked) {
        // 0 expects a comment, 1 a view, and any other value a user entity. An argument of another
        // type fails the cast with ClassCastException.
        byte type = this.action;
        Unit unit = Unit.INSTANCE;
        JourneyView journeyView = this.journeyView;
        switch (type) {
            case 0:
                JourneyResponse.Comment comment = (JourneyResponse.Comment) clicked;
                // getClass() dereferences the argument, so a null argument throws
                // NullPointerException before any handler runs.
                comment.getClass();
                JourneyHost journeyHost = journeyView.getListener();
                if (journeyHost != null) {
                    journeyHost.onCommentReplyClick(journeyView.getJourneyResponse(), comment);
                }
                return unit;
            case 1:
                View view = (View) clicked;
                view.getClass();
                JourneyView.hideVestCommentTip(journeyView);
                return unit;
            default:
                UserEntity userEntity = (UserEntity) clicked;
                userEntity.getClass();
                JourneyHost journeyHost2 = journeyView.getListener();
                if (journeyHost2 != null) {
                    journeyHost2.onAvatarClick(journeyView.getJourneyResponse(), userEntity);
                }
                return unit;
        }
    }
}
