// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the save button of the AI sub-session rename dialog that the more-action menu opens (the app opens no AI sessions).
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBotSubSessionViewModel;

public class MoreActionRenameClickListener implements View.OnClickListener {
    private final EditText input;
    private final ChatBotSubSessionViewModel viewModel;
    private final Dialog dialog;

    public MoreActionRenameClickListener(EditText input, ChatBotSubSessionViewModel viewModel, Dialog dialog) {
        this.input = input;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BotSubSessionMoreActionHelper.i(input, viewModel, dialog, view);
    }
}
