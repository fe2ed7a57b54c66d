/*
 * Binds the fragment_comment_item layout into fifteen typed child views plus the root
 * ConstraintLayout returned by getRoot. inflate builds the tree, adds it to a parent if asked, and
 * passes the root to bind. bind looks up the children in a fixed order and stops at the first id
 * that yields null. It then reports that id's resource name through ErrorReporter and throws
 * NullPointerException. When every lookup succeeds, the private constructor stores all references
 * in final fields. The fields include app view classes such as CommentMediaView and
 * ExpandableTextView, so each matching layout element must be of that type for its cast in bind to
 * succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;
import com.teltezo.aircraft.common.views.expandlayout.ExpandableTextView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clComment;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final CommentMediaView commentMedia;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  /**
   * Typed as AppCompatTextView, so the layout element with this id must be a text view or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivHighCert;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvAnonymousBadge;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so the only way to get an instance is through bind, after all fifteen children were
   * found non-null.
   */
  private FragmentCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clComment, @NonNull ConstraintLayout clUser,
      @NonNull CommentMediaView commentMedia, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatTextView ivHighCert,
      @NonNull AppCompatImageView ivLike, @NonNull LinearLayoutCompat llLike,
      @NonNull RecyclerView rvComments, @NonNull AppCompatTextView tvAnonymousBadge,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLike,
      @NonNull AppCompatTextView tvMore, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clUser = clUser;
    this.commentMedia = commentMedia;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivHighCert = ivHighCert;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rvComments = rvComments;
    this.tvAnonymousBadge = tvAnonymousBadge;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findChildViewById, so a break leaves the failing id
    // in id. If tv_more is absent, the twelve lookups before it succeed, the thirteenth returns
    // null, and id is still R.id.tv_more when execution leaves the block.
    missingId: {
      id = R.id.cl_comment;
      LinearLayoutCompat clComment = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.comment_media;
      CommentMediaView commentMedia = (CommentMediaView) CommonUtils.findChildViewById(id, rootView);
      if (commentMedia == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_high_cert;
      AppCompatTextView ivHighCert = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (ivHighCert == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      // A RecyclerView found here is only stored. No adapter or layout manager is set during
      // binding.
      RecyclerView rvComments = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_badge;
      AppCompatTextView tvAnonymousBadge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAnonymousBadge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = (ExpandableTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup passed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not at the start.
      return new FragmentCommentItemBinding((ConstraintLayout) rootView, clComment, clUser,
          commentMedia, ivAvatar, ivComment, ivHighCert, ivLike, llLike, rvComments,
          tvAnonymousBadge, tvContent, tvLike, tvMore, tvTime, tvUsername);
    }
    // Resolves the failing id to its package:type/name string, so both the report and the
    // exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Thrown after the report, so the missing id is logged before the exception ends the inflate
    // or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
