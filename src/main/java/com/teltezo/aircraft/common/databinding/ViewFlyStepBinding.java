/*
 * Binds the view_fly_step layout, whose single LinearLayoutCompat is inflated into a required
 * parent. The parent becomes the root, and bind finds the LinearLayoutCompat under it by id.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewFlyStepBinding implements ViewBinding {
    public final LinearLayoutCompat llSteps;
    private final View rootView;

    private ViewFlyStepBinding(View view, LinearLayoutCompat linearLayoutCompat) {
        this.rootView = view;
        this.llSteps = linearLayoutCompat;
    }

    /**
     * There is only one lookup, so the report on failure always names ll_steps. The root is stored
     * uncast, so any View can be passed.
     */
    public static ViewFlyStepBinding bind(View view) {
        int i = R.id.ll_steps;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) CommonUtils.findChildViewById(i, view);
        if (linearLayoutCompat != null) {
            return new ViewFlyStepBinding(view, linearLayoutCompat);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Without a parent nothing is inflated: the string parent is reported and null is returned.
     */
    public static ViewFlyStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_fly_step, viewGroup);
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
