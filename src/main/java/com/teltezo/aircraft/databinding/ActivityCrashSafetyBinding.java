/*
 * Binds the activity_crash_safety layout, a LinearLayout root with three AircraftButton controls
 * and one AppCompatTextView stored as btnClearData. inflate builds the layout and passes its root
 * to bind. bind resolves the four children in order and only then calls the private constructor.
 * The first id that cannot be found is turned into its resource name and reported through
 * ErrorReporter, and the remaining lookups are skipped.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityCrashSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AircraftButton btnCheckUpdate;

  /**
   * Typed as AppCompatTextView, not AircraftButton; the cast in bind must match the type the
   * layout declares for btn_clear_data.
   */
  @NonNull
  public final AppCompatTextView btnClearData;

  @NonNull
  public final AircraftButton btnExportLog;

  @NonNull
  public final AircraftButton btnRestart;

  private ActivityCrashSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull AircraftButton btnCheckUpdate, @NonNull AppCompatTextView btnClearData,
      @NonNull AircraftButton btnExportLog, @NonNull AircraftButton btnRestart) {
    this.rootView = rootView;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnClearData = btnClearData;
    this.btnExportLog = btnExportLog;
    this.btnRestart = btnRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_crash_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashSafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_check_update;
      AircraftButton btnCheckUpdate = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_clear_data;
      AppCompatTextView btnClearData = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnClearData == null) {
        break missingId;
      }

      id = R.id.btn_export_log;
      AircraftButton btnExportLog = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnExportLog == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      AircraftButton btnRestart = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnRestart == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityCrashSafetyBinding((LinearLayout) rootView, btnCheckUpdate, btnClearData,
          btnExportLog, btnRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
