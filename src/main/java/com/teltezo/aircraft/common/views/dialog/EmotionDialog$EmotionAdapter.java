/*
 * Single-choice adapter for emotions: each row shows a KeyValue's value and icon, and clEmotion is
 * selected only for the row equal to selectedEmotion.
 */
package com.teltezo.aircraft.common.views.dialog;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.databinding.ViewDialogEmotionItemBinding;

import unnamed.KotlinIntrinsics;

public final class EmotionDialog$EmotionAdapter extends BaseQuickBindingAdapter<Object, ViewDialogEmotionItemBinding> {
    /**
     * The one chosen emotion; null leaves every row unselected, and a change reaches a row only
     * when that row is rebound.
     */
    public KeyValue selectedEmotion;

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        KeyValue item = (KeyValue) o;
        ((ViewDialogEmotionItemBinding) holder.getBinding()).tvEmotion.setText(item.getValue());
        ((ViewDialogEmotionItemBinding) holder.getBinding()).clEmotion.setSelected(KotlinIntrinsics.areEqual(selectedEmotion, item));
        ((ViewDialogEmotionItemBinding) holder.getBinding()).ivEmotion.setImageResource(item.getDisplayEmotionIcon());
    }
}
