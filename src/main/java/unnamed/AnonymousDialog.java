package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewAnonymousDialogABinding;
import com.teltezo.aircraft.common.http.response.VestIdentity;

import kotlin.Unit;

/**
 * The vest (anonymous identity) a new journey will be posted under, shown once it is reserved
 * (JourneyAddCallback 1): its avatar and name, and the "允许对方查看" switch, preset from the
 * draft. Done closes and hands the switch's value to onDone (SwitchedCallback 19 stores it with
 * the reservation token on the draft); cancel only closes. mode 0 is the only form.
 */
public final class AnonymousDialog extends BaseDialog {
    public final VestIdentity identity;
    public final Callback6 onDone;
    public final byte mode;
    public boolean allowChat;

    public AnonymousDialog(Context context, boolean allowChat, VestIdentity identity, Callback6 onDone, byte mode) {
        super(context);
        this.allowChat = allowChat;
        this.identity = identity;
        this.onDone = onDone;
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(false);
        ViewAnonymousDialogABinding binding = ViewAnonymousDialogABinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(binding.ivAvatar).load(identity.getIcon()).into(binding.ivAvatar);
        binding.tvName.setText(identity.getName());
        // Any gender other than "female" gets the male colour, as the journey's vest card shows it.
        binding.tvName.setTextColor(getContext().getColor(
                KotlinIntrinsics.areEqual(identity.getGender(), "female") ? R.color.color_female : R.color.color_male));
        binding.configAllow.setEndBooleanValue(allowChat);
        binding.configAllow.setOnEndCheckChange(checked -> {
            allowChat = checked;
            return Unit.INSTANCE;
        });
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, view -> {
            dismiss();
            onDone.invoke(allowChat);
            return Unit.INSTANCE;
        });
        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
