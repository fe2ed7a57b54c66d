package com.teltezo.aircraft.ui.home_tab.journey.page;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.databinding.ActivityJourneyHistoryItemBinding;

/**
 * Journey list of one tab page: each row is a JourneyView with inline comments, whose actions go
 * to the page fragment.
 */
public final class JourneyPageAdapter extends BaseQuickBindingAdapter<JourneyResponse, ActivityJourneyHistoryItemBinding> {
    // Inline comments shown under a row before "more".
    private static final int INLINE_COMMENT_LIMIT = 3;

    public final JourneyPageFragment fragment;

    public JourneyPageAdapter(JourneyPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ActivityJourneyHistoryItemBinding> holder, JourneyResponse item) {
        // Own journeys get the edit actions, as on the detail page.
        holder.getBinding().travelView.bind(item, item.getCanEdit(), false, INLINE_COMMENT_LIMIT, fragment);
    }
}
