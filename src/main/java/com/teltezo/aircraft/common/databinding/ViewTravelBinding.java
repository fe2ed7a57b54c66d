/*
 * Binds the view_travel layout by inflating it straight into a parent the caller supplies, then
 * exposes its child views as public final fields. inflate adds the layout's views to the parent
 * and hands the parent itself to bind, so the parent becomes the binding root. bind finds every
 * child by resource ID and calls the private constructor only once all of them are found.
 * Otherwise it reports the missing resource name through ErrorReporter and returns null. A null
 * parent passed to inflate also yields null, so a null result means either the parent was null or
 * a child view was missing.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.layout.FlightView;
import com.teltezo.aircraft.common.views.tag.BallReceivingTagView;
import com.teltezo.aircraft.common.views.text.TargetView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holds view references and no other state; every field is assigned once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ViewTravelBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the caller's parent container, not a view created from
   * the layout, so getRoot hands back that same container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnAnonymousComment;

  @NonNull
  public final ConstraintLayout clJourney;

  @NonNull
  public final FlightView flightView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivActionGift;

  @NonNull
  public final AppCompatImageView ivActionLike;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  /**
   * Declared as AppCompatTextView, so the layout must define a text view under iv_high_cert; bind
   * casts it to that type.
   */
  @NonNull
  public final AppCompatTextView ivHighCert;

  @NonNull
  public final AppCompatImageView ivVisibility;

  @NonNull
  public final AppCompatImageView ivWink;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llActionComment;

  @NonNull
  public final LinearLayoutCompat llActionLike;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llUpdateTip;

  /**
   * Adapters and layout managers are not set anywhere in this class, so the code that uses the
   * binding must attach them to both lists.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvAddLocation;

  @NonNull
  public final AppCompatTextView tvAddPic;

  @NonNull
  public final AppCompatTextView tvAnonymous;

  @NonNull
  public final AppCompatTextView tvAnonymousBadge;

  /**
   * Typed as plain TextView, like tvLikeCnt and tvUserInfo, so only TextView methods are available
   * on it without a further cast.
   */
  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentMore;

  /**
   * Typed as the custom BallReceivingTagView, so the view under tv_direct_ball_badge must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final BallReceivingTagView tvDirectBallBadge;

  @NonNull
  public final TextView tvLikeCnt;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final TargetView tvTarget;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUpdateTip;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvVestCommentTip;

  /**
   * Private, so instances come only from bind, and bind passes a view here only after it has
   * checked that view for null; the constructor itself checks nothing.
   */
  private ViewTravelBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnAnonymousComment, @NonNull ConstraintLayout clJourney,
      @NonNull FlightView flightView, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatImageView ivActionGift, @NonNull AppCompatImageView ivActionLike,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivAvatarVerify,
      @NonNull AppCompatTextView ivHighCert, @NonNull AppCompatImageView ivVisibility,
      @NonNull AppCompatImageView ivWink, @NonNull LinearLayoutCompat llAction,
      @NonNull LinearLayoutCompat llActionComment, @NonNull LinearLayoutCompat llActionLike,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llUpdateTip, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull AppCompatTextView tvAddLocation,
      @NonNull AppCompatTextView tvAddPic, @NonNull AppCompatTextView tvAnonymous,
      @NonNull AppCompatTextView tvAnonymousBadge, @NonNull TextView tvCommentCnt,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentMore,
      @NonNull BallReceivingTagView tvDirectBallBadge, @NonNull TextView tvLikeCnt,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReason, @NonNull TargetView tvTarget,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUpdateTip,
      @NonNull TextView tvUserInfo, @NonNull AppCompatTextView tvVestCommentTip) {
    // Plain assignments; because the fields are final, a binding cannot be pointed at other views
    // after construction, and a new binding is needed for a new tree.
    this.rootView = rootView;
    this.btnAnonymousComment = btnAnonymousComment;
    this.clJourney = clJourney;
    this.flightView = flightView;
    this.ivAction = ivAction;
    this.ivActionGift = ivActionGift;
    this.ivActionLike = ivActionLike;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivHighCert = ivHighCert;
    this.ivVisibility = ivVisibility;
    this.ivWink = ivWink;
    this.llAction = llAction;
    this.llActionComment = llActionComment;
    this.llActionLike = llActionLike;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llUpdateTip = llUpdateTip;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.tvAddLocation = tvAddLocation;
    this.tvAddPic = tvAddPic;
    this.tvAnonymous = tvAnonymous;
    this.tvAnonymousBadge = tvAnonymousBadge;
    this.tvCommentCnt = tvCommentCnt;
    this.tvContent = tvContent;
    this.tvContentMore = tvContentMore;
    this.tvDirectBallBadge = tvDirectBallBadge;
    this.tvLikeCnt = tvLikeCnt;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUserInfo = tvUserInfo;
    this.tvVestCommentTip = tvVestCommentTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind was given, which after inflate is the parent container.
    return rootView;
  }

  /**
   * Unlike the three-argument form in the item bindings, this always attaches to parent, so this
   * layout cannot be inflated detached through this class.
   */
  @NonNull
  public static ViewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent doubles as the binding root, so nothing can be bound without it; the problem is
    // reported under the text parent and null is returned instead of a binding.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent. Its return value
    // is not needed because the next line binds parent directly.
    inflater.inflate(R.layout.view_travel, parent);
    // Lookups start at parent, so the layout's views are found among the parent's descendants
    // rather than under a separate root.
    return bind(parent);
  }

  /**
   * Works on any view that already contains the layout's children, not only on one produced by
   * inflate.
   */
  @NonNull
  public static ViewTravelBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so when a null result breaks out of this
    // block, id still holds the ID that failed. For example, if iv_wink is absent, the ten views
    // before it have been found, the later lookups are skipped, and the report names iv_wink.
    missingId: {
      id = R.id.btn_anonymous_comment;
      // The cast happens before the null check. A null result casts without error, but a view of
      // another class under this ID throws ClassCastException and never reaches the report below.
      AppCompatImageView btnAnonymousComment = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnAnonymousComment == null) {
        break missingId;
      }

      id = R.id.cl_journey;
      ConstraintLayout clJourney = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clJourney == null) {
        break missingId;
      }

      id = R.id.flight_view;
      FlightView flightView = (FlightView) CommonUtils.findChildViewById(id, rootView);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.iv_action;
      AppCompatImageView ivAction = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_action_gift;
      AppCompatImageView ivActionGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivActionGift == null) {
        break missingId;
      }

      id = R.id.iv_action_like;
      AppCompatImageView ivActionLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivActionLike == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_verify;
      AppCompatImageView ivAvatarVerify = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatarVerify == null) {
        break missingId;
      }

      id = R.id.iv_high_cert;
      // The iv prefix notwithstanding, this is cast to AppCompatTextView to match the field type.
      AppCompatTextView ivHighCert = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (ivHighCert == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      AppCompatImageView ivVisibility = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.iv_wink;
      AppCompatImageView ivWink = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWink == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayoutCompat llAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_action_comment;
      LinearLayoutCompat llActionComment = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llActionComment == null) {
        break missingId;
      }

      id = R.id.ll_action_like;
      LinearLayoutCompat llActionLike = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llActionLike == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_update_tip;
      LinearLayoutCompat llUpdateTip = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llUpdateTip == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_add_location;
      AppCompatTextView tvAddLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAddLocation == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      AppCompatTextView tvAddPic = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      AppCompatTextView tvAnonymous = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_badge;
      AppCompatTextView tvAnonymousBadge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAnonymousBadge == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      AppCompatTextView tvContentMore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContentMore == null) {
        break missingId;
      }

      id = R.id.tv_direct_ball_badge;
      BallReceivingTagView tvDirectBallBadge = (BallReceivingTagView) CommonUtils.findChildViewById(id, rootView);
      if (tvDirectBallBadge == null) {
        break missingId;
      }

      id = R.id.tv_like_cnt;
      TextView tvLikeCnt = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLikeCnt == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_target;
      // Cast to the custom TargetView; a different class under tv_target throws here instead of
      // being reported.
      TargetView tvTarget = (TargetView) CommonUtils.findChildViewById(id, rootView);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      AppCompatTextView tvUpdateTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_vest_comment_tip;
      // Last lookup; the binding is built only after this one also succeeds.
      AppCompatTextView tvVestCommentTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVestCommentTip == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The arguments must follow the constructor's
      // parameter order, and because many parameters share a type, swapping two would still
      // compile but wire the wrong view to a field.
      return new ViewTravelBinding(rootView, btnAnonymousComment, clJourney, flightView, ivAction,
          ivActionGift, ivActionLike, ivAvatar, ivAvatarVerify, ivHighCert, ivVisibility, ivWink,
          llAction, llActionComment, llActionLike, llBottom, llContent, llUpdateTip, rvComment,
          rvImage, tvAddLocation, tvAddPic, tvAnonymous, tvAnonymousBadge, tvCommentCnt, tvContent,
          tvContentMore, tvDirectBallBadge, tvLikeCnt, tvMore, tvName, tvReason, tvTarget, tvTime,
          tvUpdateTip, tvUserInfo, tvVestCommentTip);
    }
    // getResourceName turns the numeric ID kept in id into its full package:type/entry name, which
    // makes the report readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The failure ends in null rather than an exception, unlike the comment and image bindings,
    // which throw after reporting.
    return null;
  }
}
