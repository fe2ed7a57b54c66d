/*
 * Bridges BaseQuickAdapter to ViewBinding: onCreateViewHolder obtains a binding from
 * Base.instance.createViewBinding and wraps it in a BaseQuickBindingHolder. Both bind overloads
 * skip null items and end in the abstract converted(holder, item), so payloads never reach
 * subclasses.
 */
package com.teltezo.aircraft.common.base.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.base.Base;

import java.util.List;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * ViewBinding 版 [BaseQuickAdapter] 桥接。通过 [Base] 创建 ViewBinding，
 * 子类只需实现 converted(holder, item)。
 *
 * @param VB ViewBinding 类型
 */
public abstract class BaseQuickBindingAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseQuickBindingHolder<VB>> {

    public abstract void converted(BaseQuickBindingHolder<VB> holder, T data);

    public void onBindViewHolder(BaseQuickBindingHolder<VB> holder, int i, T t, List<? extends Object> list) {
        // getClass() serves as a null check, throwing NullPointerException on a null holder or
        // payload list.
        holder.getClass();
        list.getClass();
        if (t != null) {
            convert(holder,
                            t, list
            );
        }
    }

    public void convert(BaseQuickBindingHolder<VB> holder, T data, List<? extends Object> payloads) {
        holder.getClass();
        data.getClass();
        payloads.getClass();
        converted(holder, data);
    }

    @Override
    public BaseQuickBindingHolder<VB> onCreateViewHolder(final Context context, final
    ViewGroup parent, final int viewType) {
        context.getClass();
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.getClass();
        // The cast to VB is unchecked, so a binding of another type fails only later, where VB is
        // used.
        VB vb = (VB) Base.instance.createViewBinding(this, inflater, parent, false);
        return new BaseQuickBindingHolder<VB>(vb);
    }

    public void onBindViewHolder(BaseQuickBindingHolder<VB> holder, int i, T t) {
        holder.getClass();
        if (t != null) {
            converted(holder, t);
        }
    }
}
