/*
 * Shows one of two dialogs for revealing the user's identity, chosen by kind, using the
 * presenter's context and the theme primary color. Kind 0 shows a dialog with two button labels
 * and passes a RevealConfirmAction with kind 1 into showDialog. Any other kind shows a dialog with
 * one button label and no action object.
 */
package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.R;
import kotlin.Unit;

public final class IdentityRevealDialogAction implements Action2 {
    public final byte kind;
    public final CountdownPresenter fragment;

    public IdentityRevealDialogAction(CountdownPresenter countdownPresenter, byte b) {
        this.kind = b;
        this.fragment = countdownPresenter;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CountdownPresenter countdownPresenter = this.fragment;
        // Only kind 0 builds the two-button dialog; every other byte value shows the single-button
        // notice.
        switch (b) {
            case 0:
                Context requireContext = countdownPresenter.requireContext();
                requireContext.getClass();
                DialogUtils.showDialog(requireContext, "将向对方公开你的真实身份\n（你在镜头动态下依然是马甲身份）", null, null, null, 0, 0, "再想想", 0, "我准备好了", countdownPresenter.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new RevealConfirmAction(countdownPresenter, (byte) 1), null, 58713854);
                return unit;
            default:
                Context requireContext2 = countdownPresenter.requireContext();
                requireContext2.getClass();
                DialogUtils.showDialog(requireContext2, "你已脱下马甲，公开了真实身份", null, null, null, 0, 0, "好的", countdownPresenter.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return unit;
        }
    }
}
