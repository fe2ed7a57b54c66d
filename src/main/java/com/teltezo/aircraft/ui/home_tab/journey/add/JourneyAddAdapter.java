package com.teltezo.aircraft.ui.home_tab.journey.add;

import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.databinding.ActivityJourneyAddItemBinding;

import unnamed.AdapterConfig;
import unnamed.ImageLoader;
import unnamed.KotlinIntrinsics;

/**
 * Media grid of the journey being written. An empty item is the "add" cell at the end; the
 * others show their cover with the video, burn, gift and self-taken marks.
 */
public final class JourneyAddAdapter extends BaseQuickDiffBindingAdapter<CreateAlbumBody, ActivityJourneyAddItemBinding> {

    public JourneyAddAdapter(AdapterConfig config) {
        super(config);
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ActivityJourneyAddItemBinding> holder, CreateAlbumBody item, int position) {
        ActivityJourneyAddItemBinding binding = holder.getBinding();
        if (item.getEmpty()) {
            binding.ivAdd.setVisibility(View.VISIBLE);
            binding.ivAlbumItem.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivBurn.setVisibility(View.GONE);
            binding.ivBurnAnimation.setVisibility(View.GONE);
            binding.ivGift.setVisibility(View.GONE);
            binding.ivPhotoFlag.setVisibility(View.GONE);
            binding.burnMask.hide();
            return;
        }
        binding.ivAdd.setVisibility(View.GONE);
        binding.ivAlbumItem.setVisibility(View.VISIBLE);
        ImageLoader.load(binding.ivAlbumItem, item.getDisplayCover());
        binding.ivPlay.setVisibility(UserEntityHelper.isVideoBody(item) ? View.VISIBLE : View.GONE);
        // The burn toggle stays visible; its selected state tells whether the media burns.
        binding.ivBurn.setVisibility(View.VISIBLE);
        binding.ivBurn.setSelected(item.getBurn());
        binding.ivBurnAnimation.setVisibility(item.getBurnAnimation() ? View.VISIBLE : View.GONE);
        if (item.getBurnAnimation()) {
            binding.ivBurnAnimation.playAnimation();
        }
        binding.ivGift.setVisibility(KotlinIntrinsics.areEqual(item.getViewRequire(), "gift") ? View.VISIBLE : View.GONE);
        binding.ivPhotoFlag.setVisibility(View.VISIBLE);
        binding.ivPhotoFlag.applyStyle(R.drawable.shape_photo_flag_bottom_start_corner, item.getSelfTag(), item.isLive());
        binding.burnMask.hide();
    }
}
