// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): page title bar with back icon, title and right action (back_title_bar_layout).
package com.netease.yunxin.kit.common.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.R;

public class BackTitleBar extends FrameLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final ImageView actionView;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.back_title_bar_layout, this, true);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        actionView = findViewById(R.id.iv_action);
        // Back closes the page unless a listener is set
        if (backView != null) {
            backView.setOnClickListener(v -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
        }
    }

    public BackTitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public BackTitleBar setTitle(int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public BackTitleBar setOnBackIconClickListener(View.OnClickListener listener) {
        if (backView != null) {
            backView.setOnClickListener(listener);
        }
        return this;
    }

    public BackTitleBar setActionImg(int imgRes) {
        if (actionView != null) {
            actionView.setImageResource(imgRes);
            actionView.setVisibility(imgRes == 0 ? GONE : VISIBLE);
        }
        return this;
    }

}
