/*
 * Binds the view_emoji_popup_grid_item layout, a FrameLayout root holding one AppCompatTextView,
 * through bind, which both inflate overloads call last.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewEmojiPopupGridItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView tvEmoji;

    private ViewEmojiPopupGridItemBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.tvEmoji = appCompatTextView;
    }

    /**
     * When the tv_emoji lookup is null, bind reports that id's resource name and returns null
     * instead of a binding, so callers must handle a null result. The cast of the root to
     * FrameLayout happens only after the lookup succeeds.
     */
    public static ViewEmojiPopupGridItemBinding bind(View view) {
        int i = R.id.tv_emoji;
        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
        if (appCompatTextView != null) {
            return new ViewEmojiPopupGridItemBinding((FrameLayout) view, appCompatTextView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * The layout is inflated with attachToParent false, so viewGroup supplies only layout
     * parameters. When z is true the view is added by hand before binding, which needs a non-null
     * viewGroup.
     */
    public static ViewEmojiPopupGridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_emoji_popup_grid_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewEmojiPopupGridItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
