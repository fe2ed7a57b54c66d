/*
 * Inflates or wraps the image-search result layout and exposes its loading view, image list, empty
 * tips, empty view, title bar and swipe-refresh container. Both inflate overloads end in bind.
 * bind checks six child ids in a fixed order and constructs the binding only if every one
 * resolves. On the first missing id it reports that resource name and returns null. No state is
 * kept beyond the final view references.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 图片搜索结果页面视图绑定类
 */
public final class ChatSearchImageListActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root must be that
     * type or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 加载视图
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * 图片列表
     */
    @NonNull
    public final RecyclerView rvImages;

    /**
     * 空数据提示
     */
    @NonNull
    public final TextView searchEmptyTips;

    /**
     * 空数据视图
     */
    @NonNull
    public final LinearLayout searchEmptyView;

    /**
     * 图片搜索结果标题栏
     */
    @NonNull
    public final BackTitleBar searchTitleBar;

    /**
     * 下拉刷新
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private ChatSearchImageListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar loadingView, @NonNull RecyclerView rvImages,
            @NonNull TextView searchEmptyTips, @NonNull LinearLayout searchEmptyView,
            @NonNull BackTitleBar searchTitleBar, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rvImages = rvImages;
        this.searchEmptyTips = searchEmptyTips;
        this.searchEmptyView = searchEmptyView;
        this.searchTitleBar = searchTitleBar;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchImageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSearchImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets layout params from it. Attaching is done
        // separately by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_search_image_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchImageListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order: loading_view, rv_images, search_empty_tips, search_empty_view,
        // searchTitleBar, swipe_refresh. For example, if search_empty_tips is absent, the block
        // exits at the third check with id holding that resource, and the last three ids are not
        // checked.
        missingId: {
            id = R.id.loading_view;
            ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rv_images;
            RecyclerView rvImages = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.search_empty_tips;
            TextView searchEmptyTips = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (searchEmptyTips == null) {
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

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) CommonUtils.findChildViewById(id, rootView);
            if (swipeRefresh == null) {
                break missingId;
            }

            // This is reached only when all six lookups returned non-null, so every public field
            // of the new binding refers to a found view.
            return new ChatSearchImageListActivityBinding((LinearLayout) rootView, loadingView,
                    rvImages, searchEmptyTips, searchEmptyView, searchTitleBar, swipeRefresh);
        }
        // Reports the full resource name of the id that failed, then hands null back to the
        // inflate or bind caller.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
