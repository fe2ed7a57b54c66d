/*
 * Binds the view_flash_layout layout, an AppCompatTextView and an AppCompatImageView inflated
 * straight into a parent that also serves as the root. inflate must get a non-null parent, and
 * bind then finds both children by id beneath it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewFlashLayoutBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView tvRotating;
    public final AppCompatImageView vWink;

    private ViewFlashLayoutBinding(View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.tvRotating = appCompatTextView;
        this.vWink = appCompatImageView;
    }

    /**
     * The text view is looked up first. If it is missing, the image is never searched and
     * tv_rotating's id is reported; otherwise a miss on v_wink is reported. No cast is applied to
     * the root, so any View is accepted.
     */
    public static ViewFlashLayoutBinding bind(View view) {
        int i = R.id.tv_rotating;
        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
        if (appCompatTextView != null) {
            i = R.id.v_wink;
            AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
            if (appCompatImageView != null) {
                return new ViewFlashLayoutBinding(view, appCompatTextView, appCompatImageView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * A null viewGroup is reported as parent and returns null before any inflation.
     */
    public static ViewFlashLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_flash_layout, viewGroup);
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
