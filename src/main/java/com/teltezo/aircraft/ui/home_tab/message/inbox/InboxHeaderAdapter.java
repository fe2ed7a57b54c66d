package com.teltezo.aircraft.ui.home_tab.message.inbox;

import android.view.View;
import android.widget.TextView;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.databinding.FragmentInboxHeaderBinding;
import kotlin.jvm.functions.Function0;


import unnamed.InboxHeaderItem;
import unnamed.ViewClickUtils;

/**
 * Header row of the main inbox: the praise, comment and gift-feedback entrances with their unread
 * counts. The list holds one item, or none when the header is hidden.
 */
public final class InboxHeaderAdapter extends BaseQuickBindingAdapter<InboxHeaderItem, FragmentInboxHeaderBinding> {
    public final Function0 onPraiseClick;
    public final Function0 onCommentClick;
    public final Function0 onGiftFeedbackClick;

    public InboxHeaderAdapter(Function0 onPraiseClick, Function0 onCommentClick, Function0 onGiftFeedbackClick) {
        this.onPraiseClick = onPraiseClick;
        this.onCommentClick = onCommentClick;
        this.onGiftFeedbackClick = onGiftFeedbackClick;
    }

    @Override
    public final void converted(BaseQuickBindingHolder<FragmentInboxHeaderBinding> holder, InboxHeaderItem item) {
        FragmentInboxHeaderBinding binding = holder.getBinding();
        showCount(binding.tvUnreadLike, item.getPraiseCount());
        showCount(binding.tvUnreadComment, item.getCommentCount());
        showCount(binding.tvUnreadGiftFeedback, item.getGiftFeedbackCount());
        ViewClickUtils.setThrottledClick(binding.llEntranceLike, 300L, view -> onPraiseClick.invoke());
        ViewClickUtils.setThrottledClick(binding.llEntranceComment, 300L, view -> onCommentClick.invoke());
        ViewClickUtils.setThrottledClick(binding.llEntranceGiftFeedback, 300L, view -> onGiftFeedbackClick.invoke());
    }

    // Same cap as the inbox rows: above 99 shows "99+", zero or less hides the counter.
    private static void showCount(TextView view, long count) {
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
