/*
 * Gives typed access to four required children of the activity_login layout: btn_go, cl_normal,
 * iv_top and one_key_loading. The inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds each child by ID and creates the binding only when it finds all
 * four. If a child is missing, bind reports that child's resource name and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnGo;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LoadingPagView oneKeyLoading;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AircraftButton btnGo,
      @NonNull ConstraintLayout clNormal, @NonNull AppCompatImageView ivTop,
      @NonNull LoadingPagView oneKeyLoading) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.clNormal = clNormal;
    this.ivTop = ivTop;
    this.oneKeyLoading = oneKeyLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params; attachToRoot is false
    // and attaching is done separately. So a non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the first
    // view not found. For example, if btn_go is found but cl_normal is absent, id ends as
    // R.id.cl_normal and the last two lookups are skipped.
    missingId: {
      id = R.id.btn_go;
      AircraftButton btnGo = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.one_key_loading;
      LoadingPagView oneKeyLoading = (LoadingPagView) CommonUtils.findChildViewById(id, rootView);
      if (oneKeyLoading == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGo, clNormal, ivTop,
          oneKeyLoading);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
