/*
 * Binds a status layout that holds a background frame and two image views, and exposes them as
 * public fields. Callers either pass an existing root to bind, or call inflate, which adds the
 * layout to a parent and then binds that parent as the root. When a child is missing or the parent
 * is null, a message goes to ErrorReporter.report and null is returned, so callers must check the
 * result.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewWinkStatusBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout flBg;
    public final AppCompatImageView ivWink;
    public final AppCompatImageView ivWinkText;
    private ViewWinkStatusBinding(
        View rootView,
        FrameLayout flBg,
        AppCompatImageView ivWink,
        AppCompatImageView ivWinkText
    ) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivWink = ivWink;
        this.ivWinkText = ivWinkText;
    }
    public static ViewWinkStatusBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the missing
        // view's id; if fl_bg is found but iv_wink is not, the report names iv_wink.
        int id = R.id.fl_bg;
        FrameLayout flBg = (FrameLayout) CommonUtils.findChildViewById(id, view);
        if (flBg != null) {
            id = R.id.iv_wink;
            AppCompatImageView ivWink = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
            if (ivWink != null) {
                id = R.id.iv_wink_text;
                AppCompatImageView ivWinkText = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
                if (ivWinkText != null)
                    return new ViewWinkStatusBinding(view, flBg, ivWink, ivWinkText);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
    public static ViewWinkStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            ErrorReporter.report("parent");
            return null;
        }
        // With a non-null root and no attach flag, the inflated views are added to parent, so bind
        // finds the children under parent and parent becomes the root.
        inflater.inflate(R.layout.view_wink_status, parent);
        return bind(parent);
    }
    @Override
    public View getRoot() {
        return rootView;
    }
}
