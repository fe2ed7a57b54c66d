package unnamed;

import com.teltezo.aircraft.common.views.web.UiWebView;
import com.teltezo.aircraft.databinding.ActivityVerifyIdCardBinding;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardViewModel;

import kotlin.Unit;

/**
 * A click or result callback of a screen, chosen by kind. Kind 1: UiWebView's finished page goes
 * to its onPageFinished. Kind 5: GiftSendPresenter's send and recharge errors show their message
 * on its page. Kind 7: the real-name page's verify button submits the typed name and ID number.
 * Kinds 8 (an activity's) and 9 (a chat fragment's): GiftSendPresenter's confirmListener gets a
 * member gift picked by a non-member, and the membership page opens for that benefit.
 */
public final class StringCallback implements Callback6 {
    public final Object owner;
    public final byte kind;

    public StringCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return ((UiWebView) owner).getOnPageFinished().invoke(value);
            case 5: {
                GiftSendPresenter presenter = (GiftSendPresenter) owner;
                String message = ((Throwable) value).getMessage();
                if (message != null) {
                    ToastUtils2.showToast(presenter.getActivity(), message);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                VerifyIdCardActivity activity = (VerifyIdCardActivity) owner;
                ActivityVerifyIdCardBinding binding = (ActivityVerifyIdCardBinding) activity.getBinding();
                ((VerifyIdCardViewModel) activity.getViewModel()).submitVerify(
                        String.valueOf(binding.etName.getText()), String.valueOf(binding.etCard.getText()));
                return Unit.INSTANCE;
            }
            case 8:
            case 9: {
                GiftConfirmEvent event = (GiftConfirmEvent) value;
                ActivityNavigator.openVip(event.value, null, event.id, null, 0, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StringCallback kind " + kind + " has no body yet");
        }
    }
}
