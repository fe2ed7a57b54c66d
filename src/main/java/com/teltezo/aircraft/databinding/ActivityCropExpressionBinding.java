/*
 * Binds the crop-expression layout to typed fields: inflate turns the layout resource into a view
 * tree, and bind looks up eight required children by id, casting each to its field type. The
 * lookups run in a fixed order inside a labeled block. The first one that returns null breaks out,
 * its resource name goes to ErrorReporter, and bind returns null. Only when all eight are found
 * does the private constructor run, so a binding object always holds every child.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityCropExpressionBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the given root to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final AppCompatImageView btnScale;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Like the other public views, set once by the constructor and never reassigned, so it refers to
   * the same child for the life of the binding.
   */
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final TopBar toolbar;

  private ActivityCropExpressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnReset,
      @NonNull AppCompatImageView btnSave, @NonNull AppCompatImageView btnScale,
      @NonNull ConstraintLayout clBottomAction, @NonNull ConstraintLayout clInfo,
      @NonNull CropImageView cropImage, @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnScale = btnScale;
    this.clBottomAction = clBottomAction;
    this.clInfo = clInfo;
    this.cropImage = cropImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters and attaching is done by hand afterwards. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityCropExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropExpressionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this label skips the constructor call and lands on the error path, with id
    // still naming the view that was not found. For example, if btn_save is absent, btn_cancel and
    // btn_reset are found first and the report names btn_save.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatImageView btnSave = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scale;
      AppCompatImageView btnScale = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnScale == null) {
        break missingId;
      }

      id = R.id.cl_bottom_action;
      ConstraintLayout clBottomAction = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBottomAction == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.crop_image;
      CropImageView cropImage = (CropImageView) CommonUtils.findChildViewById(id, rootView);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCropExpressionBinding((ConstraintLayout) rootView, btnCancel, btnReset,
          btnSave, btnScale, clBottomAction, clInfo, cropImage, toolbar);
    }
    // Reached only through a break, so id is the first lookup that failed; later ids are never
    // tried and go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
