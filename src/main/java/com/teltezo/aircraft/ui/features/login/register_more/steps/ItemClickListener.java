/*
 * Toggles the tapped item's membership in the ItemAdapter's selected set, bounded by the adapter's
 * limit, then reports through onAdd and redraws every row.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.view.View;

import java.util.Set;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CompleteInterestFragment.ItemAdapter adapter;

    public ItemClickListener(CompleteInterestFragment.ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int i) {
        CompleteInterestFragment.ItemAdapter adapter = this.adapter;
        String str = (String) adapter.getItem(i);
        Set<String> set = adapter.getSelectedValues();
        if (set.contains(str)) {
            set.remove(str);
        } else {
            // 已达上限时不再添加
            if (set.size() >= adapter.getLimit()) {
                // At the limit the item is not added; onRemove is called with it, and onAdd still
                // runs below.
                adapter.getOnRemove().invoke(str);
            } else {
                set.add(str);
            }
        }
        // Runs after every click, whether the item was removed, added or refused.
        adapter.getOnAdd().invoke(str);
        // Refreshes the whole range from 0 to getItemCount, not only position i.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
