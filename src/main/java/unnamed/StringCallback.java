package unnamed;

import com.teltezo.aircraft.databinding.ActivityVerifyIdCardBinding;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardViewModel;

import kotlin.Unit;

/**
 * A click or result callback of a screen, chosen by kind. Kind 5: GiftSendPresenter's send and
 * recharge errors show their message on its page. Kind 7: the real-name page's verify button
 * submits the typed name and ID number.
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
            default:
                throw new IllegalStateException("StringCallback kind " + kind + " has no body yet");
        }
    }
}
