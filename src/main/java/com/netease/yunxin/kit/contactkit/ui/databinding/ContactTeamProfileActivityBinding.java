/*
 * Binds the team profile screen's views: an avatar, a divider, two LinearLayouts, a BackTitleBar
 * and six TextViews, all held under a ConstraintLayout root. inflate builds the layout and defers
 * to bind. bind walks eleven IDs in a fixed sequence, casting each found view to its field type.
 * It builds the binding only when every one is present. If any is missing, it reports that ID's
 * resource name through ErrorReporter, and the method then returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactTeamProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * Kept as a plain View, so the divider can be any view type in the layout.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout rlyIntroduce;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceContent;

  @NonNull
  public final TextView tvName;

  private ContactTeamProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull View divideLine1,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout rlyIntroduce,
      @NonNull BackTitleBar title, @NonNull TextView tvAccount, @NonNull TextView tvChat,
      @NonNull TextView tvCommentName, @NonNull TextView tvIntroduce,
      @NonNull TextView tvIntroduceContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divideLine1 = divideLine1;
    this.llInfo = llInfo;
    this.rlyIntroduce = rlyIntroduce;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvChat = tvChat;
    this.tvCommentName = tvCommentName;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceContent = tvIntroduceContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTeamProfileActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTeamProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below performs the attach
    // when requested.
    View root = inflater.inflate(R.layout.contact_team_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTeamProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out leaves id pointing at the view
    // that failed. If tv_chat is absent, id is R.id.tv_chat and tv_comment_name onward are not
    // searched.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView =
          (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      // No cast here because the field is a plain View.
      View divideLine1 = CommonUtils.findChildViewById(id, rootView);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rly_introduce;
      LinearLayout rlyIntroduce = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyIntroduce == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_content;
      TextView tvIntroduceContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIntroduceContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, matching getRoot's return type.
      return new ContactTeamProfileActivityBinding((ConstraintLayout) rootView, avatarView,
          divideLine1, llInfo, rlyIntroduce, title, tvAccount, tvChat, tvCommentName, tvIntroduce,
          tvIntroduceContent, tvName);
    }
    // The reported name is the resource name of the one ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
