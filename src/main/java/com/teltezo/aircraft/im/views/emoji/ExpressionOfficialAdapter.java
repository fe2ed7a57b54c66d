/*
 * A diff-based list adapter that shows each official expression as an image loaded from its URL,
 * with its title text beside it in the same cell layout.
 */
package com.teltezo.aircraft.im.views.emoji;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse;
import com.teltezo.aircraft.im.databinding.ChatEmojiLayoutExpressionBinding;

import unnamed.AdapterConfig;
import unnamed.ImageLoader;

/**
 * 默认表情
 */
public final class ExpressionOfficialAdapter extends BaseQuickDiffBindingAdapter<Object, ChatEmojiLayoutExpressionBinding> {
    /**
     * The config is handed unchanged to the diff adapter base.
     */
    public ExpressionOfficialAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig);
    }

    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object itemObj, int position) {
        // The generic item type is Object, but every bound item is cast to OfficialExpression, so
        // a list holding anything else fails here with ClassCastException.
        OfficialExpressionResponse.OfficialExpression item = (OfficialExpressionResponse.OfficialExpression) itemObj;

        AppCompatImageView ivExpression = ((ChatEmojiLayoutExpressionBinding) baseQuickBindingHolder.getBinding()).ivExpression;
        // Loading is delegated to ImageLoader with the row's URL, and the title is set right after
        // on the same binding.
        ImageLoader.load(ivExpression, item.getUrl());
        ((ChatEmojiLayoutExpressionBinding) baseQuickBindingHolder.getBinding()).tvExpression.setText(item.getTitle());
    }
}
