/*
 * Wraps the 18 child views of the activity_settings layout, under a LinearLayoutCompat root, in
 * one holder. inflate builds the tree and passes its root to bind. bind looks up each child by ID
 * in a fixed order and casts it to its field's type, and once every lookup has found a view it
 * hands all of them, with the root, to the private constructor. A caller that already has the root
 * calls bind directly and gets the same checks. Several fields share the UserInformationItem type,
 * so their order in the constructor call matters.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.tag.TagView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnChangeChatPermission;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final UserInformationItem infoAccountId;

  @NonNull
  public final UserInformationItem infoAlbum;

  @NonNull
  public final UserInformationItem infoChatCondition;

  @NonNull
  public final UserInformationItem infoLocation;

  @NonNull
  public final UserInformationItem infoPhone;

  @NonNull
  public final UserInformationItem infoPush;

  @NonNull
  public final UserInformationItem infoSendCond;

  @NonNull
  public final LevelImageView ivVipBadge;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llLevel;

  @NonNull
  public final UserInformationItem llTeenager;

  @NonNull
  public final TagView rvPermissionTags;

  @NonNull
  public final AircraftSwitchButton swLevel;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * Private, so instances come only from bind; eight of the parameters are UserInformationItem, so
   * swapping two of them in a call would still compile and bind the wrong views.
   */
  private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnChangeChatPermission, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnLogout, @NonNull UserInformationItem infoAccountId,
      @NonNull UserInformationItem infoAlbum, @NonNull UserInformationItem infoChatCondition,
      @NonNull UserInformationItem infoLocation, @NonNull UserInformationItem infoPhone,
      @NonNull UserInformationItem infoPush, @NonNull UserInformationItem infoSendCond,
      @NonNull LevelImageView ivVipBadge, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llLevel, @NonNull UserInformationItem llTeenager,
      @NonNull TagView rvPermissionTags, @NonNull AircraftSwitchButton swLevel,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvLevel) {
    this.rootView = rootView;
    this.btnChangeChatPermission = btnChangeChatPermission;
    this.btnDelete = btnDelete;
    this.btnLogout = btnLogout;
    this.infoAccountId = infoAccountId;
    this.infoAlbum = infoAlbum;
    this.infoChatCondition = infoChatCondition;
    this.infoLocation = infoLocation;
    this.infoPhone = infoPhone;
    this.infoPush = infoPush;
    this.infoSendCond = infoSendCond;
    this.ivVipBadge = ivVipBadge;
    this.llContent = llContent;
    this.llLevel = llLevel;
    this.llTeenager = llTeenager;
    this.rvPermissionTags = rvPermissionTags;
    this.swLevel = swLevel;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false gives the root layout params from parent
    // without adding it; addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any null lookup breaks out with id naming the failed view, and the remaining views are not
    // looked up; e.g. with btn_logout and tv_level both absent, the report names btn_logout, the
    // earlier of the two in this order.
    missingId: {
      id = R.id.btn_change_chat_permission;
      AppCompatTextView btnChangeChatPermission = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnChangeChatPermission == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatTextView btnLogout = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.info_account_id;
      UserInformationItem infoAccountId = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoAccountId == null) {
        break missingId;
      }

      id = R.id.info_album;
      UserInformationItem infoAlbum = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoAlbum == null) {
        break missingId;
      }

      id = R.id.info_chat_condition;
      UserInformationItem infoChatCondition = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoChatCondition == null) {
        break missingId;
      }

      id = R.id.info_location;
      UserInformationItem infoLocation = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.info_phone;
      UserInformationItem infoPhone = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_push;
      UserInformationItem infoPush = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoPush == null) {
        break missingId;
      }

      id = R.id.info_send_cond;
      UserInformationItem infoSendCond = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoSendCond == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      LevelImageView ivVipBadge = (LevelImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayoutCompat llLevel = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_teenager;
      // ll_teenager is cast to UserInformationItem, not to a layout class, so the layout must
      // declare that view type or this cast throws ClassCastException.
      UserInformationItem llTeenager = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (llTeenager == null) {
        break missingId;
      }

      id = R.id.rv_permission_tags;
      // Likewise rv_permission_tags must be a TagView in the layout; the cast fails for any other
      // type.
      TagView rvPermissionTags = (TagView) CommonUtils.findChildViewById(id, rootView);
      if (rvPermissionTags == null) {
        break missingId;
      }

      id = R.id.sw_level;
      AircraftSwitchButton swLevel = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swLevel == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the other bindings in this package look up, so a report
      // naming it does not by itself tell which layout lacked it.
      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, so binding a root of another type fails with
      // ClassCastException even if every child was found.
      return new ActivitySettingsBinding((LinearLayoutCompat) rootView, btnChangeChatPermission,
          btnDelete, btnLogout, infoAccountId, infoAlbum, infoChatCondition, infoLocation, infoPhone,
          infoPush, infoSendCond, ivVipBadge, llContent, llLevel, llTeenager, rvPermissionTags,
          swLevel, toolbar, tvLevel);
    }
    // getResourceName gives the package:id/name form of the failed int ID, so the report names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
