/*
 * Bottom sheet for sharing an invite. onCreate inflates the share layout, sets which rows show
 * from the constructor flags, fills in the description and the current user's invite code, and
 * attaches throttled click actions. The three callbacks are kept on fields, and the click actions
 * receive the dialog itself, so they reach the callbacks and flags through it. Window settings are
 * applied in onStart, after creation.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomShareBinding;

public final class InviteShareDialog extends BottomSheetDialog {
    public final Callback6 onInviteLog;
    public final Callback6 onWechat;
    public final Callback6 onWechatMoment;
    public final boolean hideInviteLog;
    public final String inviteCode;
    public boolean pending;
    public final boolean showCopyLink;

    public InviteShareDialog(Context context, String inviteCode, boolean hideInviteLog, Callback6 onWechat, Callback6 onWechatMoment, Callback6 onInviteLog) {
        super(context);
        this.inviteCode = inviteCode;
        // Fixed to true here, so the copy-link row is always shown.
        this.showCopyLink = true;
        this.hideInviteLog = hideInviteLog;
        this.onWechat = onWechat;
        this.onWechatMoment = onWechatMoment;
        this.onInviteLog = onInviteLog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogBottomShareBinding binding = ViewDialogBottomShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean shouldShowCopyLink = this.showCopyLink;
        // VISIBLE shows the view and GONE removes it from the layout.
        binding.llCopyLink.setVisibility(shouldShowCopyLink ? View.VISIBLE : View.GONE);
        boolean shouldHideInviteLog = this.hideInviteLog;
        // When hideInviteLog is true, the invite-log button is removed from the layout; when it is
        // false, the button is shown.
        binding.btnInviteLog.setVisibility(shouldHideInviteLog ? View.GONE : View.VISIBLE);
        binding.tvInviteCode.setVisibility(View.VISIBLE);
        binding.tvInviteDesc.setVisibility(View.VISIBLE);
        TextView inviteDescView = binding.tvInviteDesc;
        String inviteCode = this.inviteCode;
        // The inviteCode argument feeds the description text, not the code label. Null becomes an
        // empty string so the check below gets a non-null value; when that check passes, the fixed
        // default message is shown instead.
        if (inviteCode == null) {
            inviteCode = "";
        }
        if (StringUtils4.isEmpty(inviteCode)) {
            inviteCode = "朋友认证头像后，如果头像评分达到90分（吸引力指数），你将自动获得1个月【闪光人类】会员。";
        }
        inviteDescView.setText(inviteCode);
        TextView inviteCodeView = binding.tvInviteCode;
        // No TextView is bound; create() builds the styled text. The color and bold typeface apply
        // to the last appended part, the user's code. -1 is the ARGB int 0xFFFFFFFF, opaque white.
        SpanUtils spans = SpanUtils.with(null);
        spans.append("你的邀请码：");
        spans.append(UserSession.currentUser().getInviteCode());
        spans.setForegroundColor(-1);
        spans.setTypeface(Typeface.DEFAULT_BOLD);
        inviteCodeView.setText(spans.create());
        AppCompatTextView btnInviteLog = binding.btnInviteLog;
        // Each button ignores clicks repeated within 300 ms. The invite-log button gets a
        // DispatchLambda of kind 8 with the binding. The other rows get InviteClickAction codes: 0
        // for llCopyLink, 1 for llWx, 2 for llWxMoment and 3 for the close icon.
        ViewClickUtils.setThrottledClick(btnInviteLog, 300L, new DispatchLambda(binding, this, (byte)8));

        LinearLayoutCompat llCopyLink = binding.llCopyLink;
        ViewClickUtils.setThrottledClick(llCopyLink, 300L, new InviteClickAction(this, (byte)0));

        LinearLayoutCompat llWx = binding.llWx;
        ViewClickUtils.setThrottledClick(llWx, 300L, new InviteClickAction(this, (byte)1));

        LinearLayoutCompat llWxMoment = binding.llWxMoment;
        ViewClickUtils.setThrottledClick(llWxMoment, 300L, new InviteClickAction(this, (byte)2));

        AppCompatImageView ivClose = binding.ivClose;
        ViewClickUtils.setThrottledClick(ivClose, 300L, new InviteClickAction(this, (byte)3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the window settings are reapplied each time the sheet is shown
        // again.
        BottomSheetHelper.setupWindow(this, 0.0F, 10);
    }
}
