/*
 * Binds push-setting types to rows. Each row gets a description label, a tap handler, a switch
 * showing the item's enabled flag with a per-item change listener, and a divider hidden on the
 * last row. itemClickListener is assigned by the activity.
 */
package com.teltezo.aircraft.ui.home_tab.profile.push;

import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.response.PushSettingsResponse;
import com.teltezo.aircraft.databinding.ActivityPushItemBinding;

import unnamed.AdapterConfig;
import unnamed.Callback6;
import unnamed.ItemCheckListener;
import unnamed.SpanClickListener;

public final class PushSettingAdapter extends BaseQuickDiffBindingAdapter<PushSettingsResponse.Type, ActivityPushItemBinding> {
    public Callback6 itemClickListener;

    public static final int DEFAULT_VIEW_TYPE = 0;

    @Override
    public final void converted(BaseQuickBindingHolder holder, PushSettingsResponse.Type data, int position) {
        PushSettingsResponse.Type item = (PushSettingsResponse.Type) data;
        holder.getClass();
        item.getClass();
        ((ActivityPushItemBinding) holder.getBinding()).tvNotify.setText(item.getSettingDesc());
        ((ActivityPushItemBinding) holder.getBinding()).tvNotify.setOnClickListener(new SpanClickListener(holder, (byte) 8));
        final View vDivider = ((ActivityPushItemBinding) holder.getBinding()).vDivider;
        vDivider.getClass();
        // Example: with 3 items, the rows at positions 0 and 1 show the divider and the row at
        // position 2 hides it.
        vDivider.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
        ((ActivityPushItemBinding) holder.getBinding()).swNotify.setCheckedNoEvent(item.getEnable());
        ((ActivityPushItemBinding) holder.getBinding()).swNotify
                .setOnCheckedChangeListener(new ItemCheckListener(this, item, (byte) 1));
    }

    /**
     * Layout and diff behavior come entirely from the config passed to the base adapter.
     */
    public PushSettingAdapter(AdapterConfig config) {
        super(config);
    }
}
