/*
 * Binds the date-header row of search results, a LinearLayout root holding one TextView. bind
 * performs a single id lookup and either builds the binding or reports the missing id and returns
 * null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 搜索结果列表中的日期头部 view
 */
public final class ChatSearchItemDateHeaderBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 日期分栏标题
     */
    @NonNull
    public final TextView tvDateHeader;

    private ChatSearchItemDateHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDateHeader) {
        this.rootView = rootView;
        this.tvDateHeader = tvDateHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSearchItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even with a parent. The optional addView below attaches the
        // row, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_search_item_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchItemDateHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a failure report names tv_date_header.
        missingId: {
            id = R.id.tv_date_header;
            TextView tvDateHeader = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDateHeader == null) {
                break missingId;
            }

            return new ChatSearchItemDateHeaderBinding((LinearLayout) rootView, tvDateHeader);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
