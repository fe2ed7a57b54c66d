package com.teltezo.aircraft.ui.home_tab.journey.location;

import android.view.View;

import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.databinding.ActivityJourneyLocationItemBinding;

import unnamed.StringUtils4;
import unnamed.ViewClickUtils;

/**
 * Place list of the journey location screen. Row 0 is an empty place meaning "no location"; a tap
 * selects a row and only the selected row shows the check.
 */
public final class JourneyLocationAdapter extends BaseQuickBindingAdapter<ChatLocationBean, ActivityJourneyLocationItemBinding> {
    public int selectedPosition;

    public final ChatLocationBean getSelectItem() {
        return (ChatLocationBean) getItem(selectedPosition);
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ActivityJourneyLocationItemBinding> holder, ChatLocationBean item) {
        ActivityJourneyLocationItemBinding binding = holder.getBinding();
        int position = holder.getBindingAdapterPosition();
        String title = item.getTitle();
        boolean empty = title == null || StringUtils4.isBlank(title);
        binding.tvName.setText(empty ? "不显示位置" : title);
        String address = item.getAddress();
        binding.tvSubtitle.setText(address);
        binding.tvSubtitle.setVisibility(empty || address == null || StringUtils4.isBlank(address) ? View.GONE : View.VISIBLE);
        binding.ivCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        ViewClickUtils.setThrottledClick(binding.getRoot(), 300L, view -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked >= 0 && clicked != selectedPosition) {
                int previous = selectedPosition;
                selectedPosition = clicked;
                notifyItemChanged(previous);
                notifyItemChanged(clicked);
            }
            return null;
        });
    }
}
