/*
 * Bottom dialog of actions about one user. It shows the name, block state and ID, shows or hides
 * optional rows, and wires each control to a listener object tagged with a byte code. All content
 * comes from the constructor arguments, which are kept in final fields and read once in onCreate.
 * onStart then configures the window through BottomSheetHelper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogUserMoreBinding;

import java.util.Arrays;

public final class UserMoreDialog extends BaseDialog {
    public final Action2 onExitChat;
    public final Action2 onScoring;
    public final boolean socialFearEnabled;
    public final UserProfileActions socialFearListener;
    public final UserEntity user;
    public final ClickCallback onViewProfile;
    public final ClickCallback onMessage;

    public UserMoreDialog(Context context, UserEntity user, ClickCallback onViewProfile, ClickCallback onMessage, ClickCallback onScoring, ClickCallback onExitChat, boolean socialFearEnabled, UserProfileActions socialFearListener) {
        super(context);
        this.user = user;
        this.onViewProfile = onViewProfile;
        this.onMessage = onMessage;
        this.onScoring = onScoring;
        this.onExitChat = onExitChat;
        this.socialFearEnabled = socialFearEnabled;
        this.socialFearListener = socialFearListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogUserMoreBinding binding = ViewDialogUserMoreBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        binding.tvName.setText(this.user.getUsername());
        // A blocked user gets a tinted block icon, the blocked label and the highlight color;
        // otherwise the tint is cleared and the normal label and color are used.
        binding.ivBlock.setImageTintList(this.user.getBlacked() ? ColorStateUtils.toColorStateList(this.getContext().getColor(R.color.color_fff74266)) : null);
        TextView tvBlock = binding.tvBlock;
        int blockTextRes = this.user.getBlacked() ? com.teltezo.aircraft.i18n.R.string.user_blacked : com.teltezo.aircraft.i18n.R.string.user_black;
        tvBlock.setText(StringResources.getString(blockTextRes));
        binding.tvBlock.setTextColor(this.user.getBlacked() ? this.getContext().getColor(R.color.color_fff74266) : this.getContext().getColor(R.color.color_e6e6e8f2));
        TextView tvId = binding.tvId;
        // The ID row is always shown.
        tvId.setVisibility(View.VISIBLE);
        String accountId = this.user.getAccountId();
        String privacySuffix = "\u8bbe\u7f6e\u4e86\u9690\u79c1\u4fdd\u62a4";
        // A null or blank account ID puts the user's pronoun from UserEntityHelper into the format
        // string, followed by privacySuffix; otherwise the account ID is appended to the prefix.
        if(accountId == null || StringUtils4.isBlank(accountId)) {
            binding.tvId.setText(String.format(("ID\uff1a%s" + privacySuffix), Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(this.user)}, 1)));
        }
        else {
            binding.tvId.setText(Strings.concat("ID\uff1a", this.user.getAccountId()));
        }
        LinearLayoutCompat llScoring = binding.llScoring;
        // A row with no callback is removed from the layout.
        llScoring.setVisibility(this.onScoring != null ? View.VISIBLE : View.GONE);
        LinearLayoutCompat llExitChat = binding.llExitChat;
        // Same rule as the scoring row: with no callback there is no row.
        llExitChat.setVisibility(this.onExitChat != null ? View.VISIBLE : View.GONE);
        LinearLayoutCompat llSocialFear = binding.llSocialFear;
        // This row depends on the listener being present, not on socialFearEnabled, which only
        // sets the switch.
        llSocialFear.setVisibility(this.socialFearListener != null ? View.VISIBLE : View.GONE);
        // The initial state is set before the change listener is attached further down, so it is
        // not reported as a user change.
        binding.swSocialFear.setCheckedNoEvent(this.socialFearEnabled);
        AppCompatImageView ivClose = binding.ivClose;
        // Clicks are throttled to 300 ms, and the byte passed to DialogButtonListener picks the
        // action, here 0 for close.
        ViewClickUtils.setThrottledClick(ivClose, 300L, new DialogButtonListener(this, (byte) 0));
        LinearLayoutCompat scoringButton = binding.llScoring;
        ViewClickUtils.setThrottledClick(scoringButton, 300L, new DialogButtonListener(this, (byte) 1));
        LinearLayoutCompat exitChatButton = binding.llExitChat;
        ViewClickUtils.setThrottledClick(exitChatButton, 300L, new DialogButtonListener(this, (byte) 2));
        binding.swSocialFear.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 3));
        LinearLayoutCompat llBlock = binding.llBlock;
        // Block and report use codes 3 and 4, and they are wired whatever the user's block state
        // is.
        ViewClickUtils.setThrottledClick(llBlock, 300L, new DialogButtonListener(this, (byte) 3));
        LinearLayoutCompat llReport = binding.llReport;
        ViewClickUtils.setThrottledClick(llReport, 300L, new DialogButtonListener(this, (byte) 4));
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetHelper.setupWindow(this, 0f, 10);
    }
}
