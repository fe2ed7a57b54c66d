/*
 * Binds custom expression albums in a diff-based grid that uses one cell layout in two ways. An
 * item flagged empty becomes an add tile: the self marker is hidden, the add icon is shown, the
 * image is cleared, and a rounded background with a fixed tint is applied. Any other item shows
 * its display image, shows the self marker only when selfTag is set, and hides the add icon. Each
 * branch sets every view and background property the other branch changes, so a recycled cell
 * never keeps the previous item's look.
 */
package com.teltezo.aircraft.im.views.emoji;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.im.databinding.ChatEmojiLayoutItemBinding;

import unnamed.AdapterConfig;
import unnamed.ColorStateUtils;
import unnamed.BindingHolderUtils;
import unnamed.ImageLoader;

/**
 * 自定义表情
 */
public final class ExpressionPickerAdapter extends BaseQuickDiffBindingAdapter<UserEntity.Album, ChatEmojiLayoutItemBinding> {

    public ExpressionPickerAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig);
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ChatEmojiLayoutItemBinding> baseQuickBindingHolder, UserEntity.Album itemObj, int position) {
        UserEntity.Album item = (UserEntity.Album) itemObj;

        // The empty flag selects the add tile, and the early return keeps the normal-item bindings
        // below from running for it.
        if (item.getEmpty()) {
            // The helper is given a view, a visibility and the holder, and the binding it returns
            // is used for the next step, which lets the calls chain.
            ChatEmojiLayoutItemBinding binding = (ChatEmojiLayoutItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                    ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivSelf, View.GONE, baseQuickBindingHolder);
            ChatEmojiLayoutItemBinding binding2 = (ChatEmojiLayoutItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                    binding.ivAdd, View.VISIBLE, baseQuickBindingHolder);
            ShapeableImageView shapeableImageView3 = binding2.ivAlbumItem;
            // The image is cleared because a recycled cell may still show an album picture from an
            // earlier item.
            ImageLoader.clear(shapeableImageView3);
            ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivAlbumItem
                    .setBackgroundResource(R.drawable.shape_btn_theme_r8);
            ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivAlbumItem
                    .setBackgroundTintList(ColorStateUtils.toColorStateList(
                            getContext().getColor(R.color.color_1ae6e8f2)
                    ));
            return;
        }
        View view = ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivSelf;
        view.setVisibility(item.getSelfTag() ? View.VISIBLE : View.GONE);
        ChatEmojiLayoutItemBinding binding = (ChatEmojiLayoutItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivAdd, View.GONE, baseQuickBindingHolder);
        ShapeableImageView shapeableImageView5 = binding.ivAlbumItem;
        // After loading, the background resource is set to 0 and the tint to null, which removes
        // the add-tile styling a recycled cell may still carry.
        ImageLoader.load(shapeableImageView5, item.getDisplayImage());
        ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivAlbumItem.setBackgroundResource(0);
        ((ChatEmojiLayoutItemBinding) baseQuickBindingHolder.getBinding()).ivAlbumItem.setBackgroundTintList(null);
    }
}
