/*
 * Binds the view_fragment layout, a FrameLayout root that also contains a LoadingPagView. bind
 * works in two steps: it casts the root, then looks up the loading view and either builds the
 * binding or reports the missing id and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewFragmentBinding implements ViewBinding {
    /**
     * Refers to the same FrameLayout object as rootView, because bind passes the root for both.
     */
    public final FrameLayout flFragment;
    private final FrameLayout rootView;
    public final LoadingPagView tvContentLoading;

    private ViewFragmentBinding(FrameLayout frameLayout, FrameLayout frameLayout2, LoadingPagView loadingPagView) {
        this.rootView = frameLayout;
        this.flFragment = frameLayout2;
        this.tvContentLoading = loadingPagView;
    }

    public static ViewFragmentBinding bind(View view) {
        // The cast runs before the lookup, so a root that is not a FrameLayout throws
        // ClassCastException rather than reaching the missing-view report.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.tv_content_loading;
        LoadingPagView loadingPagView = (LoadingPagView) CommonUtils.findChildViewById(i, view);
        if (loadingPagView != null) {
            return new ViewFragmentBinding(frameLayout, frameLayout, loadingPagView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ViewFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Passes a null parent with no attach, so no layout parameters come from a parent.
     */
    public static ViewFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
