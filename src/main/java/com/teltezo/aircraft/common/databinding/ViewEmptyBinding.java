/*
 * Binds the view_empty layout: a ConstraintLayout root with a bottom tip text, a retry
 * AircraftButton, an image, a message text and a TextView. bind looks up the five children one at
 * a time in a fixed order and stops at the first one missing, reporting its id and returning null.
 * The inflate overloads inflate unattached, optionally add the result to a parent, and pass it to
 * bind.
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
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewEmptyBinding implements ViewBinding {
    public final AppCompatTextView btnBottomTip;
    public final AircraftButton btnRetry;
    public final AppCompatImageView ivEmpty;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvEmpty;
    public final TextView tvHideLocation;

    /**
     * Parameter order matters here. The two AppCompatTextView arguments are the bottom tip first
     * and the empty message second, and swapping them would still compile.
     */
    private ViewEmptyBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AircraftButton aircraftButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, TextView textView) {
        this.rootView = constraintLayout;
        this.btnBottomTip = appCompatTextView;
        this.btnRetry = aircraftButton;
        this.ivEmpty = appCompatImageView;
        this.tvEmpty = appCompatTextView2;
        this.tvHideLocation = textView;
    }

    /**
     * Each successful lookup overwrites i with the next id, so i names the view that failed. For
     * example, if iv_empty is absent, btn_bottom_tip and btn_retry are found, i is left as
     * R.id.iv_empty, and tv_empty and tv_hide_location are never searched.
     */
    public static ViewEmptyBinding bind(View view) {
        int i = R.id.btn_bottom_tip;
        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
        if (appCompatTextView != null) {
            i = R.id.btn_retry;
            AircraftButton aircraftButton = (AircraftButton) CommonUtils.findChildViewById(i, view);
            if (aircraftButton != null) {
                i = R.id.iv_empty;
                AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
                if (appCompatImageView != null) {
                    i = R.id.tv_empty;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
                    if (appCompatTextView2 != null) {
                        i = R.id.tv_hide_location;
                        TextView textView = (TextView) CommonUtils.findChildViewById(i, view);
                        if (textView != null) {
                            return new ViewEmptyBinding((ConstraintLayout) view, appCompatTextView, aircraftButton, appCompatImageView, appCompatTextView2, textView);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ViewEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters generated
     * from a parent.
     */
    public static ViewEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
