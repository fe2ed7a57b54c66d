/*
 * Binds the activity_journey_location layout's root ConstraintLayout and five named children (two
 * text views, an edit text, a RecyclerView and a TopBar) into final fields. Either inflate
 * overload creates the tree and passes it to bind. bind looks up each child under the root and
 * constructs the binding only when every lookup succeeds; otherwise it reports the first missing
 * id.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityJourneyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private ActivityJourneyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatEditText etLocation,
      @NonNull RecyclerView rvLocation, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etLocation = etLocation;
    this.rvLocation = rvLocation;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // they are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_journey_location, parent, false);
    // attachToParent true needs a non-null parent; the tree is added here instead of by the
    // inflater, so bind always receives the new layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id tracks the current one, so a break leaves it at the
      // missing view; e.g. a layout lacking rv_location reports rv_location even though btn_done
      // and et_location were found.
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_location;
      AppCompatEditText etLocation = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if a view of another type is passed in.
      return new ActivityJourneyLocationBinding((ConstraintLayout) rootView, btnDone, etLocation,
          rvLocation, toolbar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
