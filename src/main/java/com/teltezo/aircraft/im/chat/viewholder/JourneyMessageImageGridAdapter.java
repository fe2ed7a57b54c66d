/*
 * Binds each item of a small image grid inside a journey chat message. The item is cast to
 * CreateAlbumBody, its cover is loaded blurred or sharp, and a type badge is picked from the gift,
 * burn and video flags. The total image count is fixed at construction. It is combined with the
 * holder's adapter position to put a "+N" overlay on the fourth cell, which then masks the cover
 * and hides the badge.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.im.databinding.ChatViewHolderJourneyImageBinding;

import unnamed.ImageLoader;
import unnamed.KotlinIntrinsics;

public final class JourneyMessageImageGridAdapter extends BaseQuickBindingAdapter<Object, ChatViewHolderJourneyImageBinding> {
    
    /**
     * Total images in the message, which may be more than the cells shown; only counts above four
     * make the overlay appear.
     */
    public final int imageCount;

    public JourneyMessageImageGridAdapter(int imageCount) {
        this.imageCount = imageCount;
    }

    @Override 
    public final void converted(BaseQuickBindingHolder holder, Object item) {
        // Any item that is not a CreateAlbumBody makes this cast throw ClassCastException.
        CreateAlbumBody createAlbumBody = (CreateAlbumBody) item;
        holder.getClass();
        createAlbumBody.getClass();
        ChatViewHolderJourneyImageBinding binding = (ChatViewHolderJourneyImageBinding) holder.getBinding();
        String viewRequire = createAlbumBody.getViewRequire();
        // Gift is checked first, so a gift that is also burned or a video still gets the present
        // badge.
        if (KotlinIntrinsics.areEqual(viewRequire, "gift")) {
            ShapeableImageView ivSmall = binding.ivSmall;
            ivSmall.getClass();

            ImageLoader.loadBlurred(ivSmall, createAlbumBody.getDisplayCover());
            binding.ivSmall.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.shape_small_mask));
            View ivType = binding.ivType;
            ivType.getClass();

            ivType.setVisibility(View.VISIBLE);
            binding.ivType.setImageResource(R.drawable.ic_present);
        } else if (createAlbumBody.getBurn()) {
            ShapeableImageView ivSmall = binding.ivSmall;
            ivSmall.getClass();
            
            ImageLoader.loadBlurred(ivSmall, createAlbumBody.getDisplayCover());
            binding.ivSmall.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.shape_small_mask));
            View ivType = binding.ivType;
            ivType.getClass();

            ivType.setVisibility(View.VISIBLE);
            // Picks a burned or unburned icon by getFired, then a clip or picture icon by
            // isVideoBody; for example a fired video gets ic_clip_burned and an unfired image gets
            // ic_pic_burn.
            binding.ivType.setImageResource(createAlbumBody.getFired() ? UserEntityHelper.isVideoBody(createAlbumBody) ? R.drawable.ic_clip_burned : R.drawable.ic_pic_burned : UserEntityHelper.isVideoBody(createAlbumBody) ? R.drawable.ic_clip_burn : R.drawable.ic_pic_burn);
        } else if (UserEntityHelper.isVideoBody(createAlbumBody)) {
            ShapeableImageView ivSmall = binding.ivSmall;
            ivSmall.getClass();

            ImageLoader.load(ivSmall, createAlbumBody.getDisplayCover());
            binding.ivSmall.setForeground(null);
            View ivType = binding.ivType;
            ivType.getClass();

            ivType.setVisibility(View.VISIBLE);
            binding.ivType.setImageResource(R.drawable.ic_play_video);
        } else {
            ShapeableImageView ivSmall = binding.ivSmall;
            ivSmall.getClass();

            ImageLoader.load(ivSmall, createAlbumBody.getDisplayCover());
            binding.ivSmall.setForeground(null);
            View ivType = binding.ivType;
            ivType.getClass();

            ivType.setVisibility(View.GONE);
        }
        View tvMore = binding.tvMore;
        tvMore.getClass();

        // Shows only at position 3, the fourth cell, when imageCount exceeds 4: with imageCount 7
        // the fourth cell shows "+3", and with imageCount 4 it stays hidden.
        tvMore.setVisibility((holder.getBindingAdapterPosition() != 3 || this.imageCount <= 4) ? View.GONE : View.VISIBLE);
        TextView moreText = binding.tvMore;
        // The text is set whatever the visibility, since only the visibility decides whether it is
        // seen.
        moreText.setText("+" + (this.imageCount - 4));
        View tvMore2 = binding.tvMore;
        tvMore2.getClass();

        // Runs after the branches above so the overlay overrides them: the mask is forced on and
        // the badge removed.
        if (tvMore2.getVisibility() == View.VISIBLE) {
            binding.ivSmall.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.shape_small_mask));
            View ivType = binding.ivType;
            ivType.getClass();

            ivType.setVisibility(View.GONE);
        }
    }
}
