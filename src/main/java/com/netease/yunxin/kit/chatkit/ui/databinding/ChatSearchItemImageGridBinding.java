/*
 * Binds a layout whose root is itself the grid RecyclerView. No child lookups are done.
 * rvImageGrid and getRoot return the same object, and the only failure path in bind is a null
 * root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;

/**
 * 图片搜索结果页面中图片列表的item
 */
public final class ChatSearchItemImageGridBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * 宫格视图
     */
    @NonNull
    public final RecyclerView rvImageGrid;

    private ChatSearchItemImageGridBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvImageGrid) {
        this.rootView = rootView;
        this.rvImageGrid = rvImageGrid;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSearchItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_search_item_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchItemImageGridBinding bind(@NonNull View rootView) {
        // The single check in bind. On a null root it reports the text rootView and returns null,
        // so no binding is built.
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        // A root that is not a RecyclerView throws ClassCastException here. The same object fills
        // both constructor parameters.
        RecyclerView rvImageGrid = (RecyclerView) rootView;
        return new ChatSearchItemImageGridBinding((RecyclerView) rootView, rvImageGrid);
    }
}
