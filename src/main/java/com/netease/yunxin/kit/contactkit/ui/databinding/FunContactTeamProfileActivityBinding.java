/*
 * Binds a layout whose LinearLayout root holds eleven child views: an avatar view, a plain View, a
 * nested LinearLayout, a title bar and seven TextViews. inflate builds the tree and passes the
 * root to bind, which looks up the ids in alphabetical order and constructs the binding only when
 * all eleven resolve. On the first null lookup it reports that id's resource name and returns
 * null, and the remaining ids are not checked.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunContactTeamProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding always refers to the
   * views found when bind ran.
   */
  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * Typed as a plain View, so bind uses the lookup result without a cast, and any view type
   * carrying id divide_line1 is accepted.
   */
  @NonNull
  public final View divideLine1;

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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceContent;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the argument order at the return in bind; seven of them are
   * TextViews, so swapping two still compiles but points the fields at the wrong views.
   */
  private FunContactTeamProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull View divideLine1,
      @NonNull LinearLayout rlyIntroduce, @NonNull BackTitleBar title, @NonNull TextView tvAccount,
      @NonNull TextView tvChat, @NonNull TextView tvCommentName, @NonNull TextView tvDelete,
      @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divideLine1 = divideLine1;
    this.rlyIntroduce = rlyIntroduce;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvChat = tvChat;
    this.tvCommentName = tvCommentName;
    this.tvDelete = tvDelete;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceContent = tvIntroduceContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunContactTeamProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the root the parent's layout params without
   * adding it; true also adds it with addView, which needs a non-null parent.
   */
  public static FunContactTeamProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_contact_team_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Adding a view means three changes kept in step: a field, a constructor parameter, and a
   * set-id, look-up, break step here before the return.
   */
  public static FunContactTeamProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView =
          (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      View divideLine1 = CommonUtils.findChildViewById(id, rootView);
      if (divideLine1 == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIntroduce == null) {
        break missingId;
      }

      // tv_introduce and tv_introduce_content are separate ids; if only the second is missing, the
      // report names tv_introduce_content after tv_introduce has passed.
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

      return new FunContactTeamProfileActivityBinding((LinearLayout) rootView, avatarView,
          divideLine1, rlyIntroduce, title, tvAccount, tvChat, tvCommentName, tvDelete, tvIntroduce,
          tvIntroduceContent, tvName);
    }
    // For example, with tv_chat absent, control leaves the block after tv_account succeeded, id is
    // R.id.tv_chat, and the reported name ends with id/tv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
