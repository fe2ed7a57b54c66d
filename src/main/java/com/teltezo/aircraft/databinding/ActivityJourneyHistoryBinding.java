/*
 * Binds the activity_journey_history layout to four typed child fields under a ConstraintLayout
 * root. inflate creates the layout and forwards its root to bind, and bind can also take a root
 * inflated elsewhere. bind looks up each id in turn and builds the instance only when all four are
 * found; otherwise the first absent id's resource name is passed to ErrorReporter.report.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/** @noinspection AlibabaClassNamingShouldBeCamel, AlibabaUndefineMagicConstant */
public final class ActivityJourneyHistoryBinding implements ViewBinding {
    /**
     * The root is cast to ConstraintLayout when the instance is built, so a layout with another
     * top element fails with a ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnUrgeUpdate;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayoutCompat llAddTravel;

    @NonNull
    public final TopBar toolbar;

    /**
     * Only bind calls this, once all four lookups have returned views, so every final field holds
     * a non-null view.
     */
    private ActivityJourneyHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnUrgeUpdate, @NonNull FrameLayout flContainer,
            @NonNull LinearLayoutCompat llAddTravel, @NonNull TopBar toolbar) {
        this.rootView = rootView;
        this.btnUrgeUpdate = btnUrgeUpdate;
        this.flContainer = flContainer;
        this.llAddTravel = llAddTravel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJourneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and remains unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJourneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root and not the
        // parent, and bind is then applied to that root.
        View root = inflater.inflate(R.layout.activity_journey_history, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJourneyHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out, leaving id at that entry. If btn_urge_update is found
        // but fl_container is not, the reported name ends in "id/fl_container" and the last two
        // lookups are skipped.
        missingId: {
            id = R.id.btn_urge_update;
            // A view of another class under this id throws a ClassCastException rather than being
            // reported as missing.
            AppCompatTextView btnUrgeUpdate = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnUrgeUpdate == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ll_add_travel;
            LinearLayoutCompat llAddTravel = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llAddTravel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four views were found. The root cast happens here, after the
            // children.
            return new ActivityJourneyHistoryBinding((ConstraintLayout) rootView, btnUrgeUpdate,
                    flContainer, llAddTravel, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the full name, such as "Missing required view with
        // ID: com.teltezo.aircraft:id/toolbar".
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
