/*
 * Binds the normal_chat_setting_activity layout: a LinearLayout root with a back title bar, an
 * avatar, two name texts, an add icon, and rows for history, pin, AI pin, notify and stick-top
 * settings, three of them with SwitchCompat toggles. Callers obtain the binding from an inflate
 * overload or from bind on an existing root. bind resolves all fourteen children by id, in field
 * order, and constructs the binding only if every lookup succeeds. On the first missing child it
 * reports that id and returns null, so no partial binding is built.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class NormalChatSettingActivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView addIv;

  /**
   * A plain View, looked up without a cast in bind.
   */
  @NonNull public final View aiPinDivider;

  @NonNull public final FrameLayout aiPinLayout;

  @NonNull public final SwitchCompat aiPinSC;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout historyLayout;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView noTeamNameTv;

  @NonNull public final FrameLayout notifyLayout;

  @NonNull public final SwitchCompat notifySC;

  @NonNull public final FrameLayout pinLayout;

  @NonNull public final FrameLayout stickTopLayout;

  @NonNull public final SwitchCompat stickTopSC;

  @NonNull public final BackTitleBar titleBarView;

  private NormalChatSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull View aiPinDivider, @NonNull FrameLayout aiPinLayout,
      @NonNull SwitchCompat aiPinSC, @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout historyLayout, @NonNull TextView nameTv,
      @NonNull TextView noTeamNameTv, @NonNull FrameLayout notifyLayout,
      @NonNull SwitchCompat notifySC, @NonNull FrameLayout pinLayout,
      @NonNull FrameLayout stickTopLayout, @NonNull SwitchCompat stickTopSC,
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
  public static NormalChatSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned View the inflated root, which bind needs;
    // when attachToParent is true, the root is added to parent with addView afterwards.
    View root =
        inflater.inflate(R.layout.normal_chat_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen lookups sets id before calling findChildViewById and breaks out of this
    // labeled block on null, skipping the constructor. For example, if addIv through noTeamNameTv
    // are found but notifyLayout is not, id holds R.id.notifyLayout, the remaining five views are
    // never looked up, and the report below names notifyLayout.
    missingId: {
      id = R.id.addIv;
      ImageView addIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.aiPinDivider;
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
      // Each cast throws ClassCastException when the view under that id is of another class; here
      // the view must be a SwitchCompat or a subclass of it.
      SwitchCompat aiPinSC = (SwitchCompat) CommonUtils.findChildViewById(id, rootView);
      if (aiPinSC == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      FrameLayout historyLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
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
      FrameLayout notifyLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notifySC;
      SwitchCompat notifySC = (SwitchCompat) CommonUtils.findChildViewById(id, rootView);
      if (notifySC == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      FrameLayout pinLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.stickTopLayout;
      FrameLayout stickTopLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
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

      // Reached only after all fourteen lookups returned non-null; the root is cast to
      // LinearLayout, which throws if the layout root is another type.
      return new NormalChatSettingActivityBinding((LinearLayout) rootView, addIv, aiPinDivider,
          aiPinLayout, aiPinSC, avatarView, historyLayout, nameTv, noTeamNameTv, notifyLayout,
          notifySC, pinLayout, stickTopLayout, stickTopSC, titleBarView);
    }
    // getResourceName gives the id's full name in package:type/entry form, for example ending in
    // id/notifyLayout, and bind then returns null.
    ErrorReporter.report(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
