/*
 * Binds the city page layout of the bottom dialog: inflate creates the view tree and passes its
 * root to bind, which collects four required children by id and packages them with the root into a
 * holder of final typed fields. The root doubles as clRootDialog and must be a ConstraintLayout. A
 * missing child ends the labeled block early, and the last id assigned identifies that child in
 * the report.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomCityPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final FrameLayout flPopup;

  @NonNull
  public final LinearLayoutCompat llBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvPopup;

  private ViewDialogBottomCityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootDialog, @NonNull FrameLayout flPopup,
      @NonNull LinearLayoutCompat llBar, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvPopup) {
    this.rootView = rootView;
    this.clRootDialog = clRootDialog;
    this.flPopup = flPopup;
    this.llBar = llBar;
    this.rvContent = rvContent;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomCityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomCityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; attaching is done below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_bottom_city_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomCityPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it is assigned before any id and cannot trigger the
      // missing-view path.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.fl_popup;
      FrameLayout flPopup = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flPopup == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayoutCompat llBar = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      AppCompatTextView tvPopup = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPopup == null) {
        break missingId;
      }

      return new ViewDialogBottomCityPageBinding((ConstraintLayout) rootView, clRootDialog,
          flPopup, llBar, rvContent, tvPopup);
    }
    // If fl_popup is found but ll_bar is not, id holds R.id.ll_bar here; its resource name is
    // reported and null is returned in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
