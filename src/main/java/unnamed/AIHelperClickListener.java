/*
 * Forwards a click to one of two static handlers on AIHelperView.AIHelperViewHolder, passing the
 * stored holder and item plus the clicked view; the action byte fixed at construction picks the
 * handler.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.ai.AIHelperView;

public final class AIHelperClickListener implements View.OnClickListener {
    public final byte action;
    public final AIHelperView.AIHelperViewHolder holder;
    public final AIHelperView.AIHelperItem item;

    @Override
    public final void onClick(View view) {
        // Only action 0 reaches b; every other value goes to a.
        switch (action) {
            case 0:
                AIHelperView.AIHelperViewHolder.b(this.holder, this.item, view);
                break;
            default:
                AIHelperView.AIHelperViewHolder.a(this.holder, this.item, view);
                break;
        }
    }


    public AIHelperClickListener(AIHelperView.AIHelperViewHolder holder, AIHelperView.AIHelperItem item, byte action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }
}
