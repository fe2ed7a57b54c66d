/*
 * Binds user_info_layout and exposes its views as public fields for callers to fill and wire up.
 * inflate creates the tree and hands the root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind runs one lookup per field in alphabetical id order and builds the
 * binding only after every lookup succeeds, so a returned instance has every field set. The
 * instance holds these view references and nothing else.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Binding for user_info_layout: a FrameLayout root with nineteen required children. Removing any
 * of these ids from the layout makes bind report it and throw NullPointerException.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * divideLine1 to divideLine3 are typed as plain View, so bind stores them without a cast and
   * accepts any kind of view under those ids.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final LinearLayout llyFriend;

  @NonNull
  public final RelativeLayout rlyComment;

  /**
   * The widget under sc_black_list must be a SwitchCompat or a subclass. A different widget there
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat scBlackList;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * The views arrive in the fixed order that bind passes them: the root first, then the children
   * in alphabetical id order. Adding a view means extending the fields, this parameter list, the
   * assignments and the bind call together.
   */
  private UserInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull View divideLine1, @NonNull View divideLine2,
      @NonNull View divideLine3, @NonNull LinearLayout llyFriend, @NonNull RelativeLayout rlyComment,
      @NonNull SwitchCompat scBlackList, @NonNull TextView tvAccount, @NonNull TextView tvBirthday,
      @NonNull TextView tvChat, @NonNull TextView tvComment, @NonNull TextView tvCommentName,
      @NonNull TextView tvDelete, @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.llyFriend = llyFriend;
    this.rlyComment = rlyComment;
    this.scBlackList = scBlackList;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvCommentName = tvCommentName;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // without attaching it. addView attaches it afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id to id before searching, and a null result breaks to the report
    // below with id unchanged. The checks run top to bottom and stop at the first miss. If
    // avatar_view through tv_account are present but tv_birthday is absent, the report names
    // tv_birthday and the ten lookups after it never run.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      View divideLine1 = CommonUtils.findChildViewById(id, rootView);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = CommonUtils.findChildViewById(id, rootView);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.divide_line3;
      View divideLine3 = CommonUtils.findChildViewById(id, rootView);
      if (divideLine3 == null) {
        break missingId;
      }

      id = R.id.lly_friend;
      LinearLayout llyFriend = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.rly_comment;
      RelativeLayout rlyComment = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyComment == null) {
        break missingId;
      }

      id = R.id.sc_black_list;
      SwitchCompat scBlackList = (SwitchCompat) CommonUtils.findChildViewById(id, rootView);
      if (scBlackList == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_title;
      TextView tvSignatureTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nineteen lookups succeed. A root of another
      // type throws ClassCastException, which bypasses the missing-id report.
      return new UserInfoLayoutBinding((FrameLayout) rootView, avatarView, divideLine1, divideLine2,
          divideLine3, llyFriend, rlyComment, scBlackList, tvAccount, tvBirthday, tvChat, tvComment,
          tvCommentName, tvDelete, tvEmail, tvEmailTitle, tvName, tvPhone, tvSignature,
          tvSignatureTitle);
    }
    // getResourceName converts the remembered numeric id into its package:type/entry name. That
    // same text goes to ErrorReporter and into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
