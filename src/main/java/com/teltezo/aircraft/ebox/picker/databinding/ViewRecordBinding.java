/*
 * Binds the view_record layout by inflating it straight into a caller-supplied parent and then
 * treating that parent as the binding's root. bind searches the root for five required views and
 * constructs the binding only when all of them are found. rootView is typed View because whatever
 * parent the caller passes becomes the root.
 */
package com.teltezo.aircraft.ebox.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltezo.aircraft.ebox.picker.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewRecordBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, without narrowing its
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final FrameLayout flTake;

  @NonNull
  public final CircularProgressIndicator pbProgress;

  @NonNull
  public final View vRecord;

  private ViewRecordBinding(@NonNull View rootView, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout flRecord, @NonNull FrameLayout flTake,
      @NonNull CircularProgressIndicator pbProgress, @NonNull View vRecord) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.flRecord = flRecord;
    this.flTake = flTake;
    this.pbProgress = pbProgress;
    this.vRecord = vRecord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No one-argument or detached variant is offered, because the layout is always added into the
   * parent given here.
   */
  @NonNull
  public static ViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is handled by reporting the string "parent" through ErrorReporter rather than
    // inflating; if report returns, the caller receives null.
    if (parent != null) {
      // With a non-null root, the two-argument inflate attaches the layout's views to parent, so
      // bind searches parent itself rather than a separate inflated root.
      inflater.inflate(R.layout.view_record, parent);
      return bind(parent);
    }
    ErrorReporter.report("parent");
    return null;
  }

  @NonNull
  public static ViewRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FrameLayout flRecord = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.fl_take;
      FrameLayout flTake = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flTake == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      CircularProgressIndicator pbProgress = (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.v_record;
      // Like vRecord's field type, this lookup is uncast, so a view of any class under v_record
      // satisfies it.
      View vRecord = CommonUtils.findChildViewById(id, rootView);
      if (vRecord == null) {
        break missingId;
      }

      // rootView is passed uncast, since it can be any view type the caller supplied.
      return new ViewRecordBinding(rootView, flLoading, flRecord, flTake, pbProgress, vRecord);
    }
    // Resolves the id from the failing step into its full resource name; if ErrorReporter.report
    // returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
