/*
 * Gives typed access to the views of R.layout.activity_high_cert_process. Either inflate overload
 * inflates that layout and hands its root to bind. bind looks up twenty-nine required children by
 * ID in a fixed order and passes them, with the root cast to LinearLayoutCompat, to the private
 * constructor. The fields are set once there and only read afterwards, and getRoot exposes the
 * root. When a lookup comes back null, bind stops at that ID, passes its resource name to
 * ErrorReporter.report and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holds one final reference per bound child plus the root, so after a successful bind each view is
 * reached through a field rather than by repeating the ID lookup.
 */
public final class ActivityHighCertProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCertStatus;

  @NonNull
  public final UserInformationItem infoDy;

  @NonNull
  public final UserInformationItem infoIns;

  @NonNull
  public final UserInformationItem infoSchool;

  @NonNull
  public final UserInformationItem infoTwitter;

  @NonNull
  public final UserInformationItem infoXhs;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarCert;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llApp;

  @NonNull
  public final TextView llAppTip;

  @NonNull
  public final LinearLayoutCompat llAvatarCert;

  @NonNull
  public final LinearLayoutCompat llEdu;

  @NonNull
  public final TextView llEduTip;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvAvatarStatus;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvDescSub;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvRequireDesc;

  @NonNull
  public final TextView tvRequireName;

  @NonNull
  public final TextView tvRequireTitle;

  private ActivityHighCertProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCertStatus, @NonNull UserInformationItem infoDy,
      @NonNull UserInformationItem infoIns, @NonNull UserInformationItem infoSchool,
      @NonNull UserInformationItem infoTwitter, @NonNull UserInformationItem infoXhs,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivAvatarCert,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llApp,
      @NonNull TextView llAppTip, @NonNull LinearLayoutCompat llAvatarCert,
      @NonNull LinearLayoutCompat llEdu, @NonNull TextView llEduTip,
      @NonNull LinearLayoutCompat llError, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llSuccess, @NonNull RecyclerView rvImages,
      @NonNull TopBar toolbar, @NonNull TextView tvAvatarStatus, @NonNull TextView tvCert,
      @NonNull TextView tvDescSub, @NonNull TextView tvErrorDesc, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvFooter, @NonNull TextView tvRequire, @NonNull TextView tvRequireDesc,
      @NonNull TextView tvRequireName, @NonNull TextView tvRequireTitle) {
    this.rootView = rootView;
    this.btnCertStatus = btnCertStatus;
    this.infoDy = infoDy;
    this.infoIns = infoIns;
    this.infoSchool = infoSchool;
    this.infoTwitter = infoTwitter;
    this.infoXhs = infoXhs;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCert = ivAvatarCert;
    this.ivIcon = ivIcon;
    this.llApp = llApp;
    this.llAppTip = llAppTip;
    this.llAvatarCert = llAvatarCert;
    this.llEdu = llEdu;
    this.llEduTip = llEduTip;
    this.llError = llError;
    this.llInfo = llInfo;
    this.llSuccess = llSuccess;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvCert = tvCert;
    this.tvDescSub = tvDescSub;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvFooter = tvFooter;
    this.tvRequire = tvRequire;
    this.tvRequireDesc = tvRequireDesc;
    this.tvRequireName = tvRequireName;
    this.tvRequireTitle = tvRequireTitle;
  }

  /**
   * Returns the same root view that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityHighCertProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighCertProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own root rather than
    // parent, and bind needs that root. When a parent is given, it still supplies the LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_high_cert_process, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is handled inside bind, and its result is returned as is.
    return bind(root);
  }

  /**
   * Looks children up under rootView one after another. A null result for any ID counts as missing
   * and skips all the lookups after it.
   */
  @NonNull
  public static ActivityHighCertProcessBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its ID for the report.
    int id;
    // A full pass returns from inside this labeled block, and every break lands just after it, so
    // the code following the block runs only when a child was not found.
    missingId: {
      // The lookup order decides which ID is reported when several are absent. If both toolbar and
      // tv_cert were missing, toolbar is tried first and its name is the one reported.
      id = R.id.btn_cert_status;
      // The cast follows the declared field type. A view found under this ID with an unrelated
      // class throws ClassCastException here, and bind neither catches nor reports it.
      AppCompatTextView btnCertStatus = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCertStatus == null) {
        break missingId;
      }

      id = R.id.info_dy;
      UserInformationItem infoDy = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoDy == null) {
        break missingId;
      }

      id = R.id.info_ins;
      UserInformationItem infoIns = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoIns == null) {
        break missingId;
      }

      id = R.id.info_school;
      UserInformationItem infoSchool = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoSchool == null) {
        break missingId;
      }

      id = R.id.info_twitter;
      UserInformationItem infoTwitter = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoTwitter == null) {
        break missingId;
      }

      id = R.id.info_xhs;
      UserInformationItem infoXhs = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoXhs == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_cert;
      AppCompatImageView ivAvatarCert = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatarCert == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_app;
      LinearLayoutCompat llApp = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llApp == null) {
        break missingId;
      }

      // ll_app_tip is bound as a TextView, not a LinearLayoutCompat, so this cast must keep
      // matching the field type declared above.
      id = R.id.ll_app_tip;
      TextView llAppTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (llAppTip == null) {
        break missingId;
      }

      id = R.id.ll_avatar_cert;
      LinearLayoutCompat llAvatarCert = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAvatarCert == null) {
        break missingId;
      }

      id = R.id.ll_edu;
      LinearLayoutCompat llEdu = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEdu == null) {
        break missingId;
      }

      id = R.id.ll_edu_tip;
      TextView llEduTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (llEduTip == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayoutCompat llError = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayoutCompat llSuccess = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_status;
      TextView tvAvatarStatus = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAvatarStatus == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_desc_sub;
      TextView tvDescSub = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDescSub == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_require_desc;
      TextView tvRequireDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRequireDesc == null) {
        break missingId;
      }

      id = R.id.tv_require_name;
      TextView tvRequireName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRequireName == null) {
        break missingId;
      }

      // This is the last required child; getting past its check means all twenty-nine lookups
      // succeeded.
      id = R.id.tv_require_title;
      TextView tvRequireTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRequireTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view whose root is another type
      // throws ClassCastException. Arguments must follow the constructor's parameter order
      // exactly, because many share the type TextView and a swap would still compile but bind the
      // wrong views.
      return new ActivityHighCertProcessBinding((LinearLayoutCompat) rootView, btnCertStatus,
          infoDy, infoIns, infoSchool, infoTwitter, infoXhs, ivAvatar, ivAvatarCert, ivIcon, llApp,
          llAppTip, llAvatarCert, llEdu, llEduTip, llError, llInfo, llSuccess, rvImages, toolbar,
          tvAvatarStatus, tvCert, tvDescSub, tvErrorDesc, tvErrorTitle, tvFooter, tvRequire,
          tvRequireDesc, tvRequireName, tvRequireTitle);
    }
    // Reached only through a break, so id still holds the ID of the child that was not found.
    // getResourceName turns that integer into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // On this path the caller receives null rather than a binding, after the report has been made.
    return null;
  }
}
