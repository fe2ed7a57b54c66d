package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel;

import kotlin.Unit;

/**
 * SexyActivity: kind 0 a reply's "发送" hands the reply back to the chat (its text under "String", its
 * picture under "StringSecond", RESULT_OK, read by the chat's quick-answer launcher) and closes; kind 1 "btnAdd" opens the
 * panel for a reply of one's own: its image button picks a photo (resultLauncher), its confirm
 * creates the reply with the text.
 */
public final class SexyItemClickListener implements Callback6 {
    public final SexyActivity activity;
    public final byte kind;

    public SexyItemClickListener(SexyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SexyActivity activity = this.activity;
        if (this.kind == 0) {
            QuickAnswerTypeResponse reply = (QuickAnswerTypeResponse) value;
            activity.setResult(-1, new Intent().putExtra("String", reply.getContent()).putExtra("StringSecond", reply.getPic()));
            activity.finish();
            return Unit.INSTANCE;
        }
        SexyViewModel viewModel = (SexyViewModel) activity.getViewModel();
        SexyPanel panel = new SexyPanel(activity, (text, option) -> {
            viewModel.requestQuickAnswer(text, (String) viewModel.uploadedUrl.getValue());
            return Unit.INSTANCE;
        }, () -> {
            activity.resultLauncher.launch(PickRequestBuilder.build(MediaTypes.imageOnly), null);
            return Unit.INSTANCE;
        });
        activity.panel = panel;
        panel.show();
        return Unit.INSTANCE;
    }
}
