/*
 * A bottom-sheet dialog for the phone login screen. When created, it fills the rule text with two
 * tappable links, adds an SMS consent line when showSmsNotice is set, and wires a throttled
 * handler to the go button. The links and the cancel action are callbacks handed in by the caller.
 * The dialog only stores and invokes them.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomAgreementBinding;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;

public final class AgreementDialog extends BottomSheetDialog {
    public final boolean showSmsNotice;
    public final LoginPhoneActivity activity;
    public final PnsListener onAgree;
    public final PnsListener onDisagree;
    public final ActionInvoker onCancel;

    public AgreementDialog(LoginPhoneActivity activity, boolean showSmsNotice, PnsListener onAgree, PnsListener onDisagree, ActionInvoker onCancel) {
        super(activity);
        this.activity = activity;
        this.showSmsNotice = showSmsNotice;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
        this.onCancel = onCancel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogBottomAgreementBinding binding = ViewDialogBottomAgreementBinding.inflate(this.getLayoutInflater());
        binding.getClass();
        this.setContentView(binding.getRoot());
        // A zero highlight colour keeps a tapped link from keeping a tinted background.
        binding.tvRule.setHighlightColor(0);
        // Without LinkMovementMethod the ClickableSpans set below would never receive taps.
        binding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        SpanUtils spanBuilder = SpanUtils.with(binding.tvRule);
        spanBuilder.append(StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.login_user_agreement, new Object[0]));
        // The span set here applies to the text appended just before it. Tapping the first link
        // calls onAgree.
        ColoredClickableSpan linkSpan = new ColoredClickableSpan(activity.getColor(R.color.md_theme_primary),
                v -> onAgree.invoke());
        spanBuilder.setClickSpan(linkSpan);
        spanBuilder.append(StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.login_privacy_agreement));
        // The second link calls onDisagree.
        linkSpan = new ColoredClickableSpan(activity.getColor(R.color.md_theme_primary),
                v -> onDisagree.invoke());
        spanBuilder.setClickSpan(linkSpan);
        if (this.showSmsNotice) {
            // Two line breaks put a blank line between the links and the notice.
            spanBuilder.appendLine();
            spanBuilder.appendLine();
            spanBuilder.append("同意接收发送自exampleapp的验证码短信");
            // The colour applies only to the notice text appended just before it.
            spanBuilder.setForegroundColor(activity.getColor(R.color.color_e6e6e8f2));
        }
        // Nothing shows in tvRule until create() applies the built spans.
        spanBuilder.create();
        AircraftButton btn = binding.btnGo;
        btn.getClass();
        LambdaDispatcher listener = new LambdaDispatcher(this, (byte) 8);
        // Taps that come within 300 ms of the last accepted tap are dropped. Kind 8 selects the
        // LambdaDispatcher's action for this dialog.
        ViewClickUtils.setThrottledClick(btn, 300L, listener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window setup runs each time the dialog starts.
        BottomSheetHelper.setupWindow(this, 0.0F, 10);
    }
}
