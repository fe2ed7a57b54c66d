/*
 * Binds the view_empty_tab_limit layout, a ConstraintLayout root with five children found by id: a
 * TextView, three AppCompatTextViews and an AppCompatImageView. The inflate overloads inflate
 * without attaching, optionally add the view to a parent, and hand it to bind. bind either builds
 * the binding or reports the first missing id and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewEmptyTabLimitBinding implements ViewBinding {
    public final TextView btnText;
    public final AppCompatTextView btnUnlock;
    public final AppCompatTextView btnUpgrade;
    public final AppCompatImageView ivEmpty;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvEmpty;

    /**
     * Three arguments share the AppCompatTextView type, so their order (unlock, upgrade, then
     * message) is kept only by bind passing them in that position.
     */
    private ViewEmptyTabLimitBinding(ConstraintLayout constraintLayout, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.btnText = textView;
        this.btnUnlock = appCompatTextView;
        this.btnUpgrade = appCompatTextView2;
        this.ivEmpty = appCompatImageView;
        this.tvEmpty = appCompatTextView3;
    }

    /**
     * Lookups run btn_text, btn_unlock, btn_upgrade, iv_empty, tv_empty, and i is reassigned
     * before each one. A miss at btn_upgrade therefore leaves i as R.id.btn_upgrade for the report
     * and skips the last two lookups. The cast of view to ConstraintLayout comes only after all
     * five are found.
     */
    public static ViewEmptyTabLimitBinding bind(View view) {
        int i = R.id.btn_text;
        TextView textView = (TextView) CommonUtils.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.btn_unlock;
            AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
            if (appCompatTextView != null) {
                i = R.id.btn_upgrade;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
                if (appCompatTextView2 != null) {
                    i = R.id.iv_empty;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
                    if (appCompatImageView != null) {
                        i = R.id.tv_empty;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
                        if (appCompatTextView3 != null) {
                            return new ViewEmptyTabLimitBinding((ConstraintLayout) view, textView, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * When z is true, viewGroup must be non-null, since addView is called on it. With z false, the
     * parent only shapes the layout parameters of the inflated root.
     */
    public static ViewEmptyTabLimitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_empty_tab_limit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewEmptyTabLimitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
