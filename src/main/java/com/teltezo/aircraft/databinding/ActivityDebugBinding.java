/*
 * Binds the debug screen's layout: seven required children, five of them AircraftButton or
 * AircraftSwitchButton controls plus a toolbar and a text view, are looked up by id in a fixed
 * order. inflate produces the view tree, bind walks the ids, and only a full set reaches the
 * private constructor. A null lookup stops the walk at that id, which is reported by resource name
 * through ErrorReporter before bind returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnClearCard;

  @NonNull
  public final AircraftButton btnImLog;

  /**
   * The one switch-type control. Its lookup casts to AircraftSwitchButton, so the layout element
   * at btn_leak_net must be that class or a subclass.
   */
  @NonNull
  public final AircraftSwitchButton btnLeakNet;

  @NonNull
  public final AircraftButton btnLog;

  @NonNull
  public final AircraftButton btnTestCrash;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvDebug;

  private ActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnClearCard, @NonNull AircraftButton btnImLog,
      @NonNull AircraftSwitchButton btnLeakNet, @NonNull AircraftButton btnLog,
      @NonNull AircraftButton btnTestCrash, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvDebug) {
    this.rootView = rootView;
    this.btnClearCard = btnClearCard;
    this.btnImLog = btnImLog;
    this.btnLeakNet = btnLeakNet;
    this.btnLog = btnLog;
    this.btnTestCrash = btnTestCrash;
    this.toolbar = toolbar;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no parent-derived layout parameters and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // parameters for the root from it.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the id that
    // failed. For example, a missing btn_log leaves id at R.id.btn_log, and btn_test_crash,
    // toolbar and tv_debug are skipped.
    missingId: {
      id = R.id.btn_clear_card;
      AircraftButton btnClearCard = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnClearCard == null) {
        break missingId;
      }

      id = R.id.btn_im_log;
      AircraftButton btnImLog = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnImLog == null) {
        break missingId;
      }

      id = R.id.btn_leak_net;
      AircraftSwitchButton btnLeakNet = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (btnLeakNet == null) {
        break missingId;
      }

      id = R.id.btn_log;
      AircraftButton btnLog = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_test_crash;
      AircraftButton btnTestCrash = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnTestCrash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      AppCompatTextView tvDebug = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDebug == null) {
        break missingId;
      }

      // All seven children were found, so every argument is non-null as the constructor's
      // annotations require.
      return new ActivityDebugBinding((ConstraintLayout) rootView, btnClearCard, btnImLog,
          btnLeakNet, btnLog, btnTestCrash, toolbar, tvDebug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
