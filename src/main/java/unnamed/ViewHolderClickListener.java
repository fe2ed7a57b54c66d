/*
 * Forwards a click to one of three static handlers on FunCollectionBaseViewHolder, chosen by kind:
 * 0 calls b, 1 calls e, and any other value calls c. Each call receives the stored holder and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.collection.FunCollectionBaseViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final byte kind;
    public final FunCollectionBaseViewHolder holder;

    public ViewHolderClickListener(FunCollectionBaseViewHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        FunCollectionBaseViewHolder funCollectionBaseViewHolder = this.holder;
        switch (b) {
            case 0:
                FunCollectionBaseViewHolder.b(funCollectionBaseViewHolder, view);
                return;
            case 1:
                FunCollectionBaseViewHolder.e(funCollectionBaseViewHolder, view);
                return;
            default:
                FunCollectionBaseViewHolder.c(funCollectionBaseViewHolder, view);
                return;
        }
    }
}
