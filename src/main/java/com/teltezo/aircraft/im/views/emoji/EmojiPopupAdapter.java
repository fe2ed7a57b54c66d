/*
 * Binds the emoji preview grid by writing each item's code string into the grid cell's text view.
 */
package com.teltezo.aircraft.im.views.emoji;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewEmojiPopupGridItemBinding;

import unnamed.EmojiItem;

/**
 * 预览表情布局
 */
public final class EmojiPopupAdapter extends BaseQuickBindingAdapter {

    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object itemObj) {
        // Items must be EmojiItem instances; any other type throws ClassCastException at this
        // cast.
        EmojiItem item = (EmojiItem) itemObj;

        ((ViewEmojiPopupGridItemBinding) baseQuickBindingHolder.getBinding()).tvEmoji.setText(item.getCode());
    }
}
