/*
 * Reacts to the anonymous switch in the gift dialog. Each change first copies the checked state
 * into the host's params; then, unless a one-shot skip flag is set, unchecking launches a
 * coroutine that turns the anonymous identity off, and checking shows a privacy prompt about it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.widget.CompoundButton;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;

import java.util.Objects;

public final class GiftCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final GiftDialog host;

    public final BooleanValue currentValue;

    public final ViewModelLaunchAction win;

    public final ViewDialogBottomGiftBinding binding;


    public GiftCheckedListener(GiftDialog host, BooleanValue currentValue, ViewModelLaunchAction win, ViewDialogBottomGiftBinding binding) {
        this.host = host;
        this.currentValue = currentValue;
        this.win = win;
        this.binding = binding;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(compoundButton);
        this.host.getParams().anonymous = isChecked;
        boolean invoke = this.currentValue.value;
        // A set flag is consumed here: params still update but no dialog or coroutine follows, and
        // the next change acts normally.
        if (invoke) {
            this.currentValue.value = false;
            return;
        }
        BooleanValue currentValue = this.currentValue;

        // Unchecking turns the anonymous identity off in the host lifecycle's scope and shows no dialog.
        if (!isChecked) {
            LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(this.host.getLifecycle());
            // Exception handler variant 2 is attached to the launch so a failure in turnOffPitch
            // goes to it.
            TaggedExceptionHandler dialogParams = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 2);
            Function2 buyHelper = (s, c) -> BackgroundSyncTask.INSTANCE.turnOffPitch((Continuation) c);
            CoroutineLauncher.launch(scope, dialogParams, CoroutineStart.DEFAULT, buyHelper);
            return;
        }

        // Tells the user a random anonymous identity will be assigned for sending gifts and
        // private chat, and that the other side cannot see their real account.
        String tip = "将为你随机分配一个匿名马甲，用来向对方送出礼物和私聊，对方看不到你的真实账号";
        Context activity = this.host.getContext();
        ViewDialogBottomGiftBinding viewDialogBottomGiftBinding = this.binding;
        // ActionInvoker variant 5 shares the same skip flag and binding; it is passed to the
        // prompt as its final callback.
        ActionInvoker onGranted = new ActionInvoker(currentValue, viewDialogBottomGiftBinding, (byte) 5);

        AppUtils2.Companion.showPrivacyDialogIfNeeded(activity, "DirectBallAnonymousPitch", tip, this.win, onGranted);


    }


}
