/*
 * Binds the activity_journey_history_item layout, whose root is a LinearLayoutCompat with a single
 * required JourneyView child. inflate creates the layout and forwards its root to bind. bind
 * builds the instance when travel_view is found, and otherwise reports that id's resource name
 * through ErrorReporter.report.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/** @noinspection AlibabaClassNamingShouldBeCamel, AlibabaUndefineMagicConstant */
public final class ActivityJourneyHistoryItemBinding implements ViewBinding {
    /**
     * The view passed to bind is cast to LinearLayoutCompat, so a root of another class fails with
     * a ClassCastException when the instance is built.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final JourneyView travelView;

    private ActivityJourneyHistoryItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull JourneyView travelView) {
        this.rootView = rootView;
        this.travelView = travelView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJourneyHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJourneyHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the item's own root comes back. A non-null parent, such
        // as a list container, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_journey_history_item, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true needs a non-null parent, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJourneyHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup there is only one way to break, so a failure always reports travel_view,
        // as "Missing required view with ID: com.teltezo.aircraft:id/travel_view".
        missingId: {
            id = R.id.travel_view;
            JourneyView travelView = (JourneyView) CommonUtils.findChildViewById(id, rootView);
            if (travelView == null) {
                break missingId;
            }

            // Reached only when travel_view was found; a view of another class there would already
            // have failed the cast above.
            return new ActivityJourneyHistoryItemBinding((LinearLayoutCompat) rootView, travelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
