/*
 * Holds typed references to the nine views of the view_anonymous_dialog layout: a done button, two
 * UserInformationItem rows, two dividers, an avatar image, a LinearLayoutCompat and two text
 * views. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or from bind directly on a root that is already inflated. bind looks up each child by its
 * R.id in a fixed order and builds the binding only once all nine are found. Otherwise it reports
 * the first missing ID and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewAnonymousDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final UserInformationItem configAllow;

  @NonNull
  public final UserInformationItem configUnmask;

  @NonNull
  public final View dividerH;

  @NonNull
  public final MaterialDivider dividerMask;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llMask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ViewAnonymousDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull UserInformationItem configAllow,
      @NonNull UserInformationItem configUnmask, @NonNull View dividerH,
      @NonNull MaterialDivider dividerMask, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayoutCompat llMask, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.configAllow = configAllow;
    this.configUnmask = configUnmask;
    this.dividerH = dividerH;
    this.dividerMask = dividerMask;
    this.ivAvatar = ivAvatar;
    this.llMask = llMask;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnonymousDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnonymousDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params for the root and the attaching happens below through addView; with attachToParent
    // true and parent null, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.view_anonymous_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnonymousDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this labeled block on a null result, and reaching the return inside means
    // every view was found; if R.id.config_unmask is absent, for example, id is left at
    // config_unmask, the six later lookups never run and the code after the block reports that ID.
    missingId: {
      id = R.id.btn_done;
      // The cast assumes the view with this ID is an AppCompatTextView; a view of another type
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.config_allow;
      UserInformationItem configAllow = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (configAllow == null) {
        break missingId;
      }

      id = R.id.config_unmask;
      UserInformationItem configUnmask = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (configUnmask == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_mask;
      MaterialDivider dividerMask = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (dividerMask == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayoutCompat llMask = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind throws ClassCastException when it is
      // given a root of any other type.
      return new ViewAnonymousDialogBinding((ConstraintLayout) rootView, btnDone, configAllow,
          configUnmask, dividerH, dividerMask, ivAvatar, llMask, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If ErrorReporter.report returns normally, the caller receives null, so the result needs a
    // check before any field is read.
    return null;
  }
}
