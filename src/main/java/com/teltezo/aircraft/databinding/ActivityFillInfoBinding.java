/*
 * Binds the activity_fill_info layout, whose only looked-up child is a TopBar with id toolbar;
 * inflate creates the view, and bind either stores that TopBar with the root or reports the
 * missing id through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityFillInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopBar toolbar;

    /**
     * Called only from bind, with the cast root and the TopBar it found.
     */
    private ActivityFillInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TopBar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fill_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view
        int id;
        missingId: {
            // With a single lookup, a break here always means R.id.toolbar is the reported id.
            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityFillInfoBinding((ConstraintLayout) rootView, toolbar);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Null reaches callers of bind and inflate when the toolbar is absent.
        return null;
    }
}
