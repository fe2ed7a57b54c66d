/*
 * Binds the view_expandable layout, whose EllipsizeTextView and AppCompatTextView are inflated
 * directly into a caller-supplied parent. The parent itself becomes the binding's root, so getRoot
 * returns the ViewGroup passed to inflate.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.expandlayout.EllipsizeTextView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewExpandableBinding implements ViewBinding {
    private final View rootView;
    public final EllipsizeTextView tvComment;
    public final AppCompatTextView tvExpanded;

    private ViewExpandableBinding(View view, EllipsizeTextView ellipsizeTextView, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.tvComment = ellipsizeTextView;
        this.tvExpanded = appCompatTextView;
    }

    /**
     * Both ids are searched under view. A missing tv_comment is reported without searching
     * tv_expanded, and the result is null either way.
     */
    public static ViewExpandableBinding bind(View view) {
        int i = R.id.tv_comment;
        EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) CommonUtils.findChildViewById(i, view);
        if (ellipsizeTextView != null) {
            i = R.id.tv_expanded;
            AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
            if (appCompatTextView != null) {
                return new ViewExpandableBinding(view, ellipsizeTextView, appCompatTextView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * The two-argument inflate attaches the layout's content to viewGroup, so bind then searches
     * viewGroup itself. A null parent is reported as parent and yields null with nothing inflated.
     */
    public static ViewExpandableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_expandable, viewGroup);
            return bind(viewGroup);
        }
        ErrorReporter.report("parent");
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
