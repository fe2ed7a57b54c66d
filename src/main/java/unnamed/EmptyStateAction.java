package unnamed;

import android.os.Bundle;

import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;

import kotlin.Unit;

/**
 * The button of the "who winked me" empty state, labelled by the same checks: "认证头像" opens
 * avatar verification, "查看头像评分" the attraction page on the avatar score, "查看吸引力指数"
 * the attraction page.
 */
public final class EmptyStateAction implements Action2, Callback6 {
    public final byte kind;
    public final boolean hasFilterTag;

    public EmptyStateAction(byte kind, boolean hasFilterTag) {
        this.kind = kind;
        this.hasFilterTag = hasFilterTag;
    }

    @Override
    public final Object invoke() {
        if (!com.teltezo.aircraft.common.data.entity.UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
            ActivityNavigator.openIconCert(null, 1);
            return Unit.INSTANCE;
        }
        Bundle extras = new Bundle();
        extras.putString("String", hasFilterTag ? "icon" : null);
        Navigator.startActivity(extras, AttractionActivity.class);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        return invoke();
    }
}
