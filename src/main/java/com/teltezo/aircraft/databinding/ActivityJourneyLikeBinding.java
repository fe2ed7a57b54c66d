/*
 * Binds the activity_journey_like layout to a RecyclerView, a SmartRefreshLayout and the project's
 * TopBar under a ConstraintLayout root. inflate creates the layout and forwards its root to bind.
 * bind looks up the three ids in order and builds the instance only when all are present;
 * otherwise the first absent id's resource name is passed to ErrorReporter.report.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/** @noinspection AlibabaClassNamingShouldBeCamel, AlibabaUndefineMagicConstant */
public final class ActivityJourneyLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvItems;

    /**
     * Typed as SmartRefreshLayout from the SmartRefreshLayout library, so the srl_refresh view
     * must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TopBar toolbar;

    /**
     * Only bind calls this, after all three lookups have succeeded, so each final field is
     * non-null.
     */
    private ActivityJourneyLikeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull TopBar toolbar) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.srlRefresh = srlRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJourneyLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJourneyLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's root; a non-null
        // parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.activity_journey_like, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJourneyLikeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. If rv_items is found and srl_refresh is not, id stays
        // R.id.srl_refresh, toolbar is never looked up, and only srl_refresh is reported.
        missingId: {
            id = R.id.rv_items;
            RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) CommonUtils.findChildViewById(id, rootView);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three views were found. The cast of rootView to
            // ConstraintLayout happens here.
            return new ActivityJourneyLikeBinding((ConstraintLayout) rootView, rvItems, srlRefresh,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix and the full name, for example "Missing required view
        // with ID: com.teltezo.aircraft:id/rv_items".
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
