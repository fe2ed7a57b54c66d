/*
 * Wraps the fun_chat_setting_activity layout, rooted in a LinearLayout, and exposes fourteen of
 * its children as typed final fields: switches, rows, a title bar, an avatar and name labels.
 * inflate creates the tree and bind resolves every child in the order the fields are declared.
 * Only when all fourteen are found does bind call the constructor. If any lookup is null, bind
 * reports that id's resource name through ErrorReporter and returns null in place of a binding.
 * The fields are final, so one binding instance keeps pointing at the same views for as long as it
 * is held.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * Declared as plain View rather than a concrete widget, so bind accepts any view type placed
   * under R.id.aiPinDivider.
   */
  @NonNull
  public final View aiPinDivider;

  @NonNull
  public final FrameLayout aiPinLayout;

  /**
   * aiPinSC, notifySC and stickTopSC are separate SwitchCompat instances, each found under its own
   * id.
   */
  @NonNull
  public final SwitchCompat aiPinSC;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTeamNameTv;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final SwitchCompat notifySC;

  @NonNull
  public final RelativeLayout pinLayout;

  @NonNull
  public final RelativeLayout stickTopLayout;

  @NonNull
  public final SwitchCompat stickTopSC;

  @NonNull
  public final BackTitleBar titleBarView;

  /**
   * The arguments follow bind's lookup order. Four RelativeLayouts, three SwitchCompats and two
   * TextViews share types here, so swapping two of them still compiles but silently wires the
   * wrong views, for example notifySC in place of stickTopSC.
   */
  private FunChatSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull View aiPinDivider, @NonNull FrameLayout aiPinLayout,
      @NonNull SwitchCompat aiPinSC, @NonNull ContactAvatarView avatarView,
      @NonNull RelativeLayout historyLayout, @NonNull TextView nameTv,
      @NonNull TextView noTeamNameTv, @NonNull RelativeLayout notifyLayout,
      @NonNull SwitchCompat notifySC, @NonNull RelativeLayout pinLayout,
      @NonNull RelativeLayout stickTopLayout, @NonNull SwitchCompat stickTopSC,
      @NonNull BackTitleBar titleBarView) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.aiPinDivider = aiPinDivider;
    this.aiPinLayout = aiPinLayout;
    this.aiPinSC = aiPinSC;
    this.avatarView = avatarView;
    this.historyLayout = historyLayout;
    this.nameTv = nameTv;
    this.noTeamNameTv = noTeamNameTv;
    this.notifyLayout = notifyLayout;
    this.notifySC = notifySC;
    this.pinLayout = pinLayout;
    this.stickTopLayout = stickTopLayout;
    this.stickTopSC = stickTopSC;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first view that is missing.
    missingId: {
      // id is written before each lookup, so a break leaves it on the first view that is absent.
      // With fourteen lookups, if both notifySC and titleBarView were missing, only notifySC would
      // be reported, and titleBarView would surface only after notifySC is restored.
      id = R.id.addIv;
      ImageView addIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.aiPinDivider;
      // There is no cast on this lookup, so it fails only when the id is absent and never with
      // ClassCastException.
      View aiPinDivider = CommonUtils.findChildViewById(id, rootView);
      if (aiPinDivider == null) {
        break missingId;
      }

      id = R.id.aiPinLayout;
      FrameLayout aiPinLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (aiPinLayout == null) {
        break missingId;
      }

      id = R.id.aiPinSC;
      SwitchCompat aiPinSC = (SwitchCompat) CommonUtils.findChildViewById(id, rootView);
      if (aiPinSC == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView =
          (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      RelativeLayout historyLayout = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noTeamNameTv;
      TextView noTeamNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (noTeamNameTv == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      RelativeLayout notifyLayout = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notifySC;
      SwitchCompat notifySC = (SwitchCompat) CommonUtils.findChildViewById(id, rootView);
      if (notifySC == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      RelativeLayout pinLayout = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.stickTopLayout;
      RelativeLayout stickTopLayout =
          (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (stickTopLayout == null) {
        break missingId;
      }

      id = R.id.stickTopSC;
      SwitchCompat stickTopSC = (SwitchCompat) CommonUtils.findChildViewById(id, rootView);
      if (stickTopSC == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      BackTitleBar titleBarView = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (titleBarView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException even when every
      // child is present.
      return new FunChatSettingActivityBinding((LinearLayout) rootView, addIv, aiPinDivider,
          aiPinLayout, aiPinSC, avatarView, historyLayout, nameTv, noTeamNameTv, notifyLayout,
          notifySC, pinLayout, stickTopLayout, stickTopSC, titleBarView);
    }
    // getResourceName gives the package:type/name of the failing id and throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
