/*
 * Gives typed access to the views of the view_dialog_journey_visibility layout: a
 * LinearLayoutCompat root holding a close image, a RecyclerView of options and a title text. Both
 * inflate overloads build the layout and pass the root to bind. bind looks up each child by ID and
 * builds the binding only when all three are found. If one is missing, bind reports its resource
 * name and returns null, so callers on either path must handle a null result.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file view_dialog_journey_visibility.xml.
 */
public final class ViewDialogJourneyVisibilityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as LinearLayoutCompat rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * bind only finds this view by ID and sets no adapter or layout manager on it, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogJourneyVisibilityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewDialogJourneyVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach set to false, so the root's layout params are
   * resolved against parent but the root is not yet added. It is then added by hand when
   * attachToParent is true, which needs a non-null parent because addView is called on it.
   */
  public static ViewDialogJourneyVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_journey_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogJourneyVisibilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump to the reporting code while id still holds the
    // ID that failed. For example, if rv_options is missing, id equals R.id.rv_options on exit and
    // tv_title is never searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here even when every child was found.
      return new ViewDialogJourneyVisibilityBinding((LinearLayoutCompat) rootView, btnClose,
          rvOptions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
