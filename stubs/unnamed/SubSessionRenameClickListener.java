// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the save button of the rename dialog of the AI sub-session page; it saves as the more-action menu's dialog does.
package unnamed;

import android.app.Dialog;
import android.widget.EditText;

import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBotSubSessionViewModel;

public final class SubSessionRenameClickListener extends MoreActionRenameClickListener {
    public SubSessionRenameClickListener(EditText input, ChatBotSubSessionViewModel viewModel, Dialog dialog) {
        super(input, viewModel, dialog);
    }
}
