package unnamed;

import androidx.lifecycle.LifecycleKt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.databinding.ActivityChangePhoneBinding;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The change-phone screen's actions, after the login screen's. Kind 0 submits the new number with
 * its code (changePhoneCoroutine stores the user the server returns, which the screen observes);
 * a failure is toasted. Kind 1 sends a code to the typed number; kind 2 opens the area code page.
 * Any other kind observes the last number a code went to and puts it back in the field.
 */
public final class PhoneActionHandler implements Callback6 {
    public final ChangePhoneActivity activity;
    public final byte kind;

    public PhoneActionHandler(ChangePhoneActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChangePhoneActivity activity = this.activity;
        ActivityChangePhoneBinding binding = (ActivityChangePhoneBinding) activity.getBinding();
        ChangePhoneViewModel viewModel = (ChangePhoneViewModel) activity.getViewModel();
        switch (this.kind) {
            case 0: {
                KeyboardUtils.hideSoftInput(activity);
                int areaCode = ((Number) viewModel.areaCodeState.getValue()).intValue();
                String phone = StringFormatter.trimmedText(binding.etPhone);
                String code = StringsKt.trim(String.valueOf(binding.etVerify.getText())).toString();
                Function2<Object, Object, Object> block = (scope, continuation) ->
                        CityDialogCoroutineKt.changePhoneCoroutine(areaCode, phone, code, (Continuation) continuation);
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()),
                        ActivityTracker.plus(Dispatchers.getMain(), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 12)),
                        CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            case 1:
                KeyboardUtils.hideSoftInput(activity);
                // A code typed for an earlier send is not submitted with the new one.
                binding.etVerify.setText(null);
                viewModel.sendVerifyCode(StringFormatter.trimmedText(binding.etPhone));
                return Unit.INSTANCE;
            case 2:
                activity.permissionLauncher.launch(Unit.INSTANCE);
                return Unit.INSTANCE;
            default: {
                String phone = StringsKt.trim(String.valueOf(value)).toString();
                binding.etPhone.setText(phone);
                binding.etPhone.setSelection(binding.etPhone.length());
                return Unit.INSTANCE;
            }
        }
    }
}
