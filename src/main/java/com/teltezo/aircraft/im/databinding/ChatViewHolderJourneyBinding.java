/*
 * Binds the chat_view_holder_journey layout under a ConstraintLayout root: three TextViews, a
 * ShapeableImageView and a RecyclerView. inflate creates the tree and delegates to bind, which
 * resolves btn_see, iv_avatar, ll_medias, tv_content and tv_name in order. The first missing ID
 * ends the search and is reported by resource name to ErrorReporter, with a null result. Otherwise
 * all five views go to the private constructor.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatViewHolderJourneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the cast in bind accepts any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnSee;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * bind casts the view with ID ll_medias to RecyclerView, so that view must be one or a subclass.
   */
  @NonNull
  public final RecyclerView llMedias;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ChatViewHolderJourneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSee, @NonNull ShapeableImageView ivAvatar,
      @NonNull RecyclerView llMedias, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.ivAvatar = ivAvatar;
    this.llMedias = llMedias;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the inflater does not attach to it; addView below does
    // that when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_view_holder_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewHolderJourneyBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress out of the labeled block, for use in the error
    // message.
    int id;
    missingId: {
      id = R.id.btn_see;
      TextView btnSee = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_medias;
      RecyclerView llMedias = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (llMedias == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new ChatViewHolderJourneyBinding((ConstraintLayout) rootView, btnSee, ivAvatar,
          llMedias, tvContent, tvName);
    }
    // For example, a tree lacking ll_medias leaves id at R.id.ll_medias here, after btn_see and
    // iv_avatar were found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Null is returned only if ErrorReporter.report returns normally.
    return null;
  }
}
