/*
 * Holds typed references to the views of the activity_camera layout, so callers reach nine
 * required children and the root without looking up ids themselves. Callers get a binding from
 * inflate, which builds the layout and hands it to bind, or by calling bind on a view tree they
 * already have. bind resolves each child id in a fixed sequence and creates the binding only when
 * every lookup returns a view. The private constructor only stores what bind found.
 */
package com.teltezo.aircraft.ebox.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.ebox.picker.R;
import com.teltezo.aircraft.ebox.picker.views.RecordButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Every field is final and set only by the private constructor, so one binding always refers to
 * the views of a single tree passed to bind.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnCompare;

  @NonNull
  public final AppCompatImageView btnSwitchCamera;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayoutCompat llColor;

  @NonNull
  public final LinearLayoutCompat llEffect;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TopBar toolbar;

  /**
   * Private so that bind is the only way to create a binding, and bind calls it only after each
   * argument has passed its null check.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnCompare,
      @NonNull AppCompatImageView btnSwitchCamera, @NonNull ConstraintLayout clBottom,
      @NonNull LinearLayoutCompat llColor, @NonNull LinearLayoutCompat llEffect,
      @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCompare = btnCompare;
    this.btnSwitchCamera = btnSwitchCamera;
    this.clBottom = clBottom;
    this.llColor = llColor;
    this.llEffect = llEffect;
    this.previewView = previewView;
    this.recordButton = recordButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_* attributes on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is done separately below; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order below sets which id gets reported when several views are absent: with both
    // btn_close and toolbar missing, only btn_close is named, because the first break skips every
    // later lookup.
    missingId: {
      id = R.id.btn_close;
      // The cast assumes the view under this id is an AppCompatImageView; a view of another class
      // throws ClassCastException here instead of reaching the missing-id path.
      AppCompatImageView btnClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_compare;
      AppCompatImageView btnCompare = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      AppCompatImageView btnSwitchCamera = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayoutCompat llColor = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_effect;
      LinearLayoutCompat llEffect = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) CommonUtils.findChildViewById(id, rootView);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = (RecordButton) CommonUtils.findChildViewById(id, rootView);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout here,
      // so binding a root of any other type throws at this point.
      return new ActivityCameraBinding((ConstraintLayout) rootView, btnClose, btnCompare,
          btnSwitchCamera, clBottom, llColor, llEffect, previewView, recordButton, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the report
    // shows a name ending in id/btn_close rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The error path passes that name to ErrorReporter.report, and if that call returns normally,
    // bind returns null and no binding is built.
    return null;
  }
}
