/*
 * Inflates or wraps the file-search result layout and exposes its progress bar, file list, empty
 * view and title bar as typed fields. Both inflate overloads end in bind. bind looks up each child
 * id in a fixed order and builds the binding only when all four are found. Otherwise it reports
 * the first missing resource name and returns null. The view references are final and set once in
 * the constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 文件搜索结果页面视图绑定类
 */
public final class ChatSearchFileListActivityBinding implements ViewBinding {
    /**
     * Handed out only through getRoot. bind casts the root to LinearLayout, so a layout with
     * another root type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 加载视图
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * 文件列表
     */
    @NonNull
    public final RecyclerView rvFiles;

    /**
     * 空数据视图
     */
    @NonNull
    public final LinearLayout searchEmptyView;

    /**
     * 搜索结果标题栏
     */
    @NonNull
    public final BackTitleBar searchTitleBar;

    private ChatSearchFileListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar loadingView,
            @NonNull RecyclerView rvFiles, @NonNull LinearLayout searchEmptyView,
            @NonNull BackTitleBar searchTitleBar) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rvFiles = rvFiles;
        this.searchEmptyView = searchEmptyView;
        this.searchTitleBar = searchTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchFileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so the root gets layout params from it, but
     * attachToRoot stays false and the view is added here instead. parent must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ChatSearchFileListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_search_file_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchFileListActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found. For example, a layout without rv_files breaks at the second check, and
        // search_empty_view and searchTitleBar are never looked up.
        missingId: {
            id = R.id.loading_view;
            ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rv_files;
            RecyclerView rvFiles = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvFiles == null) {
                break missingId;
            }

            id = R.id.search_empty_view;
            LinearLayout searchEmptyView = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
            if (searchEmptyView == null) {
                break missingId;
            }

            id = R.id.searchTitleBar;
            BackTitleBar searchTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
            if (searchTitleBar == null) {
                break missingId;
            }

            return new ChatSearchFileListActivityBinding((LinearLayout) rootView, loadingView,
                    rvFiles, searchEmptyView, searchTitleBar);
        }
        // getResourceName gives the full package:type/entry form, such as one ending in
        // id/rv_files. After reporting, bind returns null instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
