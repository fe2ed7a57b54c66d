/*
 * Binds the activity_chat_setting layout to sixteen typed view fields: a content ConstraintLayout,
 * two divider views, six UserInformationItem rows, avatar and side images, two LinearLayoutCompat
 * groups, the TopBar and two text views. Callers get an instance from an inflate overload, which
 * inflates the layout and forwards its root to bind, or by calling bind on a root that is already
 * inflated. bind walks the ids in a fixed order and keeps each found view in a local until the
 * constructor receives all of them at once. The fields are final and public, so screen code reads
 * them directly once binding succeeds.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view handed to bind, cast to ConstraintLayout, not one of
   * the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Plain View fields, so bind stores whatever view carries the divider ids without a cast.
   */
  @NonNull
  public final View dividerHide;

  @NonNull
  public final View dividerMute;

  /**
   * One of six UserInformationItem rows; each is cast in bind, so the layout must declare every
   * row as UserInformationItem or a subclass.
   */
  @NonNull
  public final UserInformationItem infoDeal;

  @NonNull
  public final UserInformationItem infoExit;

  @NonNull
  public final UserInformationItem infoHide;

  @NonNull
  public final UserInformationItem infoMute;

  @NonNull
  public final UserInformationItem infoReport;

  @NonNull
  public final UserInformationItem infoScoring;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVestTag;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after all
   * sixteen lookups returned non-null views.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View dividerHide, @NonNull View dividerMute,
      @NonNull UserInformationItem infoDeal, @NonNull UserInformationItem infoExit,
      @NonNull UserInformationItem infoHide, @NonNull UserInformationItem infoMute,
      @NonNull UserInformationItem infoReport, @NonNull UserInformationItem infoScoring,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivRight,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llSetting,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvVestTag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dividerHide = dividerHide;
    this.dividerMute = dividerMute;
    this.infoDeal = infoDeal;
    this.infoExit = infoExit;
    this.infoHide = infoHide;
    this.infoMute = infoMute;
    this.infoReport = infoReport;
    this.infoScoring = infoScoring;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.llInfo = llInfo;
    this.llSetting = llSetting;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvVestTag = tvVestTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; parent only shapes
    // its layout params, and the root is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen child views are required. The binding is built only when every lookup succeeds;
   * otherwise the first missing id is reported and a NullPointerException is thrown.
   */
  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The cast runs before the null check, so a view of the wrong type under cl_content throws
      // ClassCastException rather than being reported as missing.
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider_hide;
      View dividerHide = CommonUtils.findChildViewById(id, rootView);
      if (dividerHide == null) {
        break missingId;
      }

      id = R.id.divider_mute;
      View dividerMute = CommonUtils.findChildViewById(id, rootView);
      if (dividerMute == null) {
        break missingId;
      }

      id = R.id.info_deal;
      // The rows are looked up in the order deal, exit, hide, mute, report, scoring; this order
      // decides which id is reported when more than one is absent.
      UserInformationItem infoDeal = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoDeal == null) {
        break missingId;
      }

      id = R.id.info_exit;
      UserInformationItem infoExit = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoExit == null) {
        break missingId;
      }

      id = R.id.info_hide;
      UserInformationItem infoHide = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoHide == null) {
        break missingId;
      }

      id = R.id.info_mute;
      UserInformationItem infoMute = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoMute == null) {
        break missingId;
      }

      id = R.id.info_report;
      UserInformationItem infoReport = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoReport == null) {
        break missingId;
      }

      id = R.id.info_scoring;
      UserInformationItem infoScoring = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoScoring == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ShapeableImageView is the Material Components image view; the cast fixes the type the
      // layout has to declare for iv_avatar.
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The TopBar is looked up after both LinearLayoutCompat groups, so a missing ll_info or
      // ll_setting is reported ahead of it.
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vest_tag;
      AppCompatTextView tvVestTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVestTag == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // even when every child was found.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, clContent, dividerHide,
          dividerMute, infoDeal, infoExit, infoHide, infoMute, infoReport, infoScoring, ivAvatar,
          ivRight, llInfo, llSetting, toolbar, tvName, tvVestTag);
    }
    // id holds the missing id, since every earlier success overwrote it. For example, if info_mute
    // is absent, the report names com.teltezo.aircraft:id/info_mute and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so no caller receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
