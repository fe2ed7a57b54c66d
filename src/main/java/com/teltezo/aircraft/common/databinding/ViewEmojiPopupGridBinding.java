/*
 * Binds the view_emoji_popup_grid layout: a ConstraintLayout root, an AppCompatImageView and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up each child by id and either
 * builds the binding or reports the first id it could not find and returns null. The root is the
 * view passed to bind, cast to ConstraintLayout.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewEmojiPopupGridBinding implements ViewBinding {
    public final AppCompatImageView ivExpand;
    private final ConstraintLayout rootView;
    public final RecyclerView rvEmoji;

    private ViewEmojiPopupGridBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.ivExpand = appCompatImageView;
        this.rvEmoji = recyclerView;
    }

    /**
     * i holds the id of the lookup in progress, so when iv_expand is missing, rv_emoji is never
     * searched and the report names iv_expand. A root that is not a ConstraintLayout throws
     * ClassCastException at the constructor call, after both lookups succeed.
     */
    public static ViewEmojiPopupGridBinding bind(View view) {
        int i = R.id.iv_expand;
        AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
        if (appCompatImageView != null) {
            i = R.id.rv_emoji;
            RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(i, view);
            if (recyclerView != null) {
                return new ViewEmojiPopupGridBinding((ConstraintLayout) view, appCompatImageView, recyclerView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ViewEmojiPopupGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_emoji_popup_grid, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewEmojiPopupGridBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
