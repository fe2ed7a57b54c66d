/*
 * Shows a one-button alert on the journey view's context, with the button tinted in the primary
 * theme colour and the message chosen by the type byte. Type 0 says real identity was already used
 * under this post, so the alias ("马甲") cannot be put back on; any other type says the alias was
 * removed and real identity revealed.
 */
package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import kotlin.Unit;

public final class RealIdentityTipAction implements Action2 {
    public final byte type;
    public final JourneyView view;

    public RealIdentityTipAction(JourneyView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JourneyView journeyView = this.view;
        switch (this.type) {
            case 0:
                Context context = journeyView.getContext();
                context.getClass();
                DialogUtils.showDialog(context, "你已经在这条动态下使用真实身份发言了，无法再穿上马甲", null, null, null, 0, 0, "好的", journeyView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return unit;
            default:
                Context context2 = journeyView.getContext();
                context2.getClass();
                DialogUtils.showDialog(context2, "你已脱下马甲，公开了真实身份", null, null, null, 0, 0, "好的", journeyView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return unit;
        }
    }
}
