/*
 * Routes focus changes to one of three containers, chosen by a type byte given at construction: 0
 * goes to the fun-style message bottom layout, 1 to the normal-style one, and any other value to
 * the travel comment input view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * The container passed in must be of the class this value selects, or the cast in
     * onFocusChange throws ClassCastException.
     */
    public final byte type;
    public final ViewGroup container;

    public FocusChangeHandler(ViewGroup viewGroup, byte b) {
        this.type = b;
        this.container = viewGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        byte b = this.type;
        ViewGroup container = this.container;
        switch (b) {
            case 0:
                MessageBottomLayout.e((MessageBottomLayout) container, view, z);
                return;
            case 1:
                com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout.d((com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout) container, view, z);
                return;
            default:
                ((TravelCommentInputView) container).onEditFocusChanged(z);
                return;
        }
    }
}
