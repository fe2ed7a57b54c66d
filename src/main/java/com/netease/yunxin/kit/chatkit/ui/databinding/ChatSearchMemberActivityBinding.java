/*
 * Inflates or wraps the member-search result layout and exposes the empty image, empty layout,
 * empty text, loading bar, result list and title bar. Both inflate overloads end in bind. bind
 * resolves six child ids in order and builds the binding only if all are found. Otherwise it
 * reports the first missing id's name and returns null. The fields are final and set once in the
 * constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 成员搜索结果页面 视图绑定类
 */
public final class ChatSearchMemberActivityBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout. bind casts to that type, so a layout with another root
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 空数据图片
     */
    @NonNull
    public final ImageView emptyIv;

    /**
     * 空数据布局
     */
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * 空数据提示文本
     */
    @NonNull
    public final TextView emptyTv;

    /**
     * 加载进度条
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * 搜索结果列表
     */
    @NonNull
    public final RecyclerView searchRv;

    /**
     * 成员搜索结果标题栏
     */
    @NonNull
    public final BackTitleBar searchTitleBar;

    private ChatSearchMemberActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emptyIv, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyTv, @NonNull ProgressBar loadingView,
            @NonNull RecyclerView searchRv, @NonNull BackTitleBar searchTitleBar) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
        this.loadingView = loadingView;
        this.searchRv = searchRv;
        this.searchTitleBar = searchTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSearchMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens through addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_search_member_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchMemberActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run emptyIv, emptyLayout, emptyTv, loadingView, searchRv, searchTitleBar, and
        // each sets id before it runs. For example, if emptyTv is missing, the block exits at the
        // third step and the three later ids are never looked up.
        missingId: {
            id = R.id.emptyIv;
            ImageView emptyIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.emptyTv;
            TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.searchRv;
            RecyclerView searchRv = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (searchRv == null) {
                break missingId;
            }

            id = R.id.searchTitleBar;
            BackTitleBar searchTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
            if (searchTitleBar == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so every field in the result is
            // non-null.
            return new ChatSearchMemberActivityBinding((ConstraintLayout) rootView, emptyIv,
                    emptyLayout, emptyTv, loadingView, searchRv, searchTitleBar);
        }
        // Builds the report from the full resource name of the id that failed, then returns null
        // to the caller.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
