/*
 * ViewBinding variant of BaseDifferAdapter: item views are created as in BaseQuickBindingAdapter,
 * and binding skips null items and passes the position to the abstract converted. Constructors
 * taking AdapterConfig build an AsyncDifferConfig whose background diffing runs on a two-thread
 * pool shared by the adapters built that way.
 */
package com.teltezo.aircraft.common.base.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.BaseDifferAdapter;
import com.teltezo.aircraft.common.base.Base;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdapterConfig;
import unnamed.DiffExecutorHolder;
import kotlin.collections.CollectionsKt;

/**
 * ViewBinding 版 [BaseDifferAdapter]，带差异比较配置。
 */
public abstract class BaseQuickDiffBindingAdapter<T, VB extends ViewBinding> extends
        BaseDifferAdapter<T, BaseQuickBindingHolder<VB>> {

    public BaseQuickDiffBindingAdapter(AsyncDifferConfig config) {
        // Starts with an empty list.
        this(config, CollectionsKt.emptyList());
    }

    public BaseQuickDiffBindingAdapter(AsyncDifferConfig config, List<? extends T> items) {
        super(config, items);
    }

    /**
     * @param config    差异比较配置
     * @param initItems 初始 items
     */
    public BaseQuickDiffBindingAdapter(AdapterConfig config, List<? extends T> initItems) {
        // AsyncDifferConfig.Builder takes a DiffUtil.ItemCallback, so config serves as the item
        // comparison; only the background executor is set here.
        this(new AsyncDifferConfig.Builder<Object>(config).setBackgroundThreadExecutor(sharedExecutor()).build(),
                initItems);
    }

    public BaseQuickDiffBindingAdapter(AdapterConfig config) {
        this(config, CollectionsKt.emptyList());
    }

    /** 共享的差异计算线程池（2 线程），首次使用时创建。 */
    private static ExecutorService sharedExecutor() {
        // The lock makes creation happen once even when adapters are built on several threads;
        // later calls return the same pool.
        synchronized (DiffExecutorHolder.lock) {
            ExecutorService shared = DiffExecutorHolder.sharedExecutor;
            if (shared == null) {
                shared = Executors.newFixedThreadPool(2);
                DiffExecutorHolder.sharedExecutor = shared;
            }
            return shared;
        }
    }

    @Override
    public BaseQuickBindingHolder<VB> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        context.getClass();
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.getClass();
        VB binding = (VB) Base.instance.createViewBinding(this, inflater, parent, false);
        return new BaseQuickBindingHolder<VB>(binding);
    }

    public void onBindViewHolder(BaseQuickBindingHolder<VB> holder, int pos, T data) {
        holder.getClass();
        if (data != null) {
            converted(holder, data, pos);
        }
    }

    public abstract void converted(BaseQuickBindingHolder<VB> holder, T data, int position);
}
