/*
 * Forwards a view click to one of three static handlers on CollectionBaseViewHolder, chosen by a
 * byte code fixed at construction, so one listener class can serve several click targets of the
 * same holder.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.collection.CollectionBaseViewHolder;

public final class CollectionClickListener implements View.OnClickListener {
  public final byte action;

  public final CollectionBaseViewHolder holder;

  public CollectionClickListener(CollectionBaseViewHolder holder, byte b) {
    this.action = b;
    this.holder = holder;
  }

  public void onClick(final android.view.View view) {
    // Code 1 and code 0 each pick their own handler; any other value falls to the default handler.
    switch (action) {
      case 1:
        CollectionBaseViewHolder.e(this.holder, view);
        break;
      case 0:
        CollectionBaseViewHolder.b(this.holder, view);
        break;
      default:
        CollectionBaseViewHolder.a(this.holder, view);
        break;
    }
  }
}
