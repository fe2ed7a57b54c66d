/*
 * Binds each cell of an emoji list: the item is a numeric emoji index, and converted looks up that
 * index in ChatEmojiManager and shows the resulting drawable in the cell's image view.
 */
package com.teltezo.aircraft.common.views.emojis;

import android.view.View;
import android.widget.ImageView;

import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewEmojiListItemBinding;

public final class EmojiListAdapter extends BaseQuickBindingAdapter<Object, ViewEmojiListItemBinding> {

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object item) {
        // Items arrive as Object, so any Number subtype works here; an item that is not a Number
        // throws ClassCastException at this cast.
        int emojiIndex = ((Number) item).intValue();
        View root = ((ViewEmojiListItemBinding) holder.getBinding()).getRoot();
        // Visibility and full opacity are set on every bind, so a recycled holder always shows its
        // cell whatever state its root was left in.
        root.setVisibility(View.VISIBLE);
        ((ViewEmojiListItemBinding) holder.getBinding()).getRoot().setAlpha(1.0F);
        ImageView imageView = ((ViewEmojiListItemBinding) holder.getBinding()).ivEmojiGrid;
        imageView.setImageDrawable(ChatEmojiManager.INSTANCE.getDisplayDrawable(emojiIndex));
    }
}
