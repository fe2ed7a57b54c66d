/*
 * ViewHolder whose item view is the binding's root, keeping the typed binding so bind code can
 * reach the layout's views directly.
 */
package com.teltezo.aircraft.common.base.binder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding 版 [RecyclerView.ViewHolder]，持有强类型 binding 实例便于直接访问布局 view。
 */
public final class BaseQuickBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    private final VB binding;

    public BaseQuickBindingHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final VB getBinding() {
        return binding;
    }
}
