/*
 * Binds the activity_uid screen to typed fields under a LinearLayoutCompat root. These are the UID
 * text and action view, a location text, a toolbar, two LinearLayoutCompat rows, two
 * AircraftSwitchButtons and their text views. inflate builds the tree and hands it to bind, which
 * searches ten IDs in a fixed order and returns a binding only if all are found. The first miss
 * stops the search, its resource name goes to ErrorReporter.report, and null is returned.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityUidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The cast in bind requires the view with ID btn_uid_action to be an AppCompatTextView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnUidAction;

  @NonNull
  public final LinearLayoutCompat llDisableSearch;

  @NonNull
  public final LinearLayoutCompat llHideId;

  @NonNull
  public final AircraftSwitchButton swDisableSearch;

  @NonNull
  public final AircraftSwitchButton swHideId;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvDisableSearch;

  @NonNull
  public final AppCompatTextView tvHideId;

  @NonNull
  public final AppCompatTextView tvMyLocation;

  @NonNull
  public final AppCompatTextView tvUid;

  private ActivityUidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnUidAction, @NonNull LinearLayoutCompat llDisableSearch,
      @NonNull LinearLayoutCompat llHideId, @NonNull AircraftSwitchButton swDisableSearch,
      @NonNull AircraftSwitchButton swHideId, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvDisableSearch, @NonNull AppCompatTextView tvHideId,
      @NonNull AppCompatTextView tvMyLocation, @NonNull AppCompatTextView tvUid) {
    this.rootView = rootView;
    this.btnUidAction = btnUidAction;
    this.llDisableSearch = llDisableSearch;
    this.llHideId = llHideId;
    this.swDisableSearch = swDisableSearch;
    this.swHideId = swHideId;
    this.toolbar = toolbar;
    this.tvDisableSearch = tvDisableSearch;
    this.tvHideId = tvHideId;
    this.tvMyLocation = tvMyLocation;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUidBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root instead of parent, so bind
    // gets the right view. Attaching afterwards needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_uid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUidBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a break leaves this labeled block, id names the
    // first ID whose view was not found, and the lookups after it never run.
    missingId: {
      id = R.id.btn_uid_action;
      AppCompatTextView btnUidAction = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnUidAction == null) {
        break missingId;
      }

      id = R.id.ll_disable_search;
      LinearLayoutCompat llDisableSearch = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llDisableSearch == null) {
        break missingId;
      }

      id = R.id.ll_hide_id;
      LinearLayoutCompat llHideId = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llHideId == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are missing. For example,
      // with both sw_disable_search and tv_uid absent, only sw_disable_search is named.
      id = R.id.sw_disable_search;
      AircraftSwitchButton swDisableSearch = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swDisableSearch == null) {
        break missingId;
      }

      id = R.id.sw_hide_id;
      AircraftSwitchButton swHideId = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swHideId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_disable_search;
      AppCompatTextView tvDisableSearch = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDisableSearch == null) {
        break missingId;
      }

      id = R.id.tv_hide_id;
      AppCompatTextView tvHideId = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvHideId == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      AppCompatTextView tvMyLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUid == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A root of another type throws ClassCastException
      // rather than reaching the report path.
      return new ActivityUidBinding((LinearLayoutCompat) rootView, btnUidAction, llDisableSearch,
          llHideId, swDisableSearch, swHideId, toolbar, tvDisableSearch, tvHideId, tvMyLocation,
          tvUid);
    }
    // Reached only by break. getResourceName expands the stored ID into its full resource name for
    // the message, and null is then returned instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
