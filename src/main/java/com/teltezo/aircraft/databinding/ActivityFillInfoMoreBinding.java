/*
 * Binds the activity_fill_info_more layout: inflate builds the view tree from the layout resource,
 * and bind resolves five children by id: a FrameLayout, an image view, a FlyStepView, a TopBar and
 * a TextView. They are stored with the root ConstraintLayout as final fields. If one is missing,
 * bind reports the first missing id's resource name through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.layout.FlyStepView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances come only from bind; getRoot returns the ConstraintLayout that bind was given.
 */
public final class ActivityFillInfoMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flNext;

    @NonNull
    public final AppCompatImageView ivNext;

    /**
     * Cast from the view with id step_tip; the layout must declare it as a FlyStepView.
     */
    @NonNull
    public final FlyStepView stepTip;

    @NonNull
    public final TopBar toolbar;

    /**
     * A plain TextView, not AppCompatTextView; the cast in bind matches this type.
     */
    @NonNull
    public final TextView tvNext;

    private ActivityFillInfoMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flNext, @NonNull AppCompatImageView ivNext,
            @NonNull FlyStepView stepTip, @NonNull TopBar toolbar, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.flNext = flNext;
        this.ivNext = ivNext;
        this.stepTip = stepTip;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params but left unattached; the root is added to parent
        // only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_fill_info_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillInfoMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view
        int id;
        // The order is fl_next, iv_next, step_tip, toolbar, tv_next. For example, with iv_next and
        // tv_next both missing, the block exits at iv_next and only that id is reported.
        missingId: {
            id = R.id.fl_next;
            FrameLayout flNext = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (flNext == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.step_tip;
            FlyStepView stepTip = (FlyStepView) CommonUtils.findChildViewById(id, rootView);
            if (stepTip == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only if all five lookups returned views; rootView must be a
            // ConstraintLayout.
            return new ActivityFillInfoMoreBinding((ConstraintLayout) rootView, flNext, ivNext,
                    stepTip, toolbar, tvNext);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Returns null after reporting, so callers receive a null binding when a view is missing.
        return null;
    }
}
