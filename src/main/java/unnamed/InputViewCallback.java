package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The journey comment sheet's WeChat gift action (kind 0, a long press on send): the keyboard
 * closes and the sheet's host gets the comment being answered (null for a comment on the
 * journey itself) to send its gift request.
 */
public final class InputViewCallback implements Function0<Unit> {
    public final byte kind;
    public final TravelCommentInputView input;
    public final JourneyCommentDialog dialog;

    public InputViewCallback(TravelCommentInputView input, JourneyCommentDialog dialog, byte kind) {
        this.kind = kind;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        KeyboardUtils.hideSoftInput(input.binding.etMessage);
        dialog.onReplyClick.invoke(dialog.comment);
        return Unit.INSTANCE;
    }
}
