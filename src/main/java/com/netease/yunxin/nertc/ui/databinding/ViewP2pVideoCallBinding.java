/*
 * Binds the view_p2p_video_call layout to typed fields, covering plain views, two NERtcVideoView
 * instances and one NERtcTextureView. inflate creates the tree from the layout resource and
 * optionally attaches it; bind then looks up fifteen required children by id, in a fixed order,
 * and hands them to the private constructor. If any lookup returns null, bind stops at that id,
 * reports its resource name and returns null instead of a binding. Fields are final and set once,
 * so a binding always reflects the tree it was built from.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.lava.nertc.sdk.video.NERtcTextureView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewP2pVideoCallBinding implements ViewBinding {
  /**
   * The cast root of the inflated tree; getRoot returns it, and clRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flSmallContainer;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBigVideoShade;

  @NonNull
  public final ImageView ivSmallVideoShade;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  @NonNull
  public final TextView tvBigVideoCloseTip;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvSmallVideoCloseTip;

  @NonNull
  public final TextView tvUserInnerAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Group userInfoGroup;

  /**
   * The two video views and the small one differ in type: videoViewBig and videoViewPreview are
   * NERtcVideoView, while videoViewSmall is NERtcTextureView, so a layout that swaps them fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewPreview;

  @NonNull
  public final NERtcTextureView videoViewSmall;

  /**
   * Reached only from bind after all fifteen lookups have succeeded, which is what makes the
   * NonNull annotations hold.
   */
  private ViewP2pVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flSmallContainer,
      @NonNull FrameLayout flUserAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivBigVideoShade, @NonNull ImageView ivSmallVideoShade,
      @NonNull ImageView ivUserInnerAvatar, @NonNull TextView tvBigVideoCloseTip,
      @NonNull TextView tvOtherCallTip, @NonNull TextView tvSmallVideoCloseTip,
      @NonNull TextView tvUserInnerAvatar, @NonNull TextView tvUserName,
      @NonNull Group userInfoGroup, @NonNull NERtcVideoView videoViewBig,
      @NonNull NERtcVideoView videoViewPreview, @NonNull NERtcTextureView videoViewSmall) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flSmallContainer = flSmallContainer;
    this.flUserAvatar = flUserAvatar;
    this.ivBg = ivBg;
    this.ivBigVideoShade = ivBigVideoShade;
    this.ivSmallVideoShade = ivSmallVideoShade;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.tvBigVideoCloseTip = tvBigVideoCloseTip;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvSmallVideoCloseTip = tvSmallVideoCloseTip;
    this.tvUserInnerAvatar = tvUserInnerAvatar;
    this.tvUserName = tvUserName;
    this.userInfoGroup = userInfoGroup;
    this.videoViewBig = videoViewBig;
    this.videoViewPreview = videoViewPreview;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewP2pVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static ViewP2pVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params here; the view is added to it below, and only
    // when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.view_p2p_video_call, parent, false);
    // Calls addView on parent directly, so passing true together with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewP2pVideoCallBinding bind(@NonNull android.view.View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after the
    // block turns into a resource name.
    missingId: {
      // The root cast happens before any child lookup, so a root of the wrong type fails at once
      // with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The resource id is fl_small_container while the field is flSmallContainer; the two are
      // tied only by this line, so renaming one does not rename the other.
      id = R.id.fl_small_container;
      FrameLayout flSmallContainer = (FrameLayout) CommonUtils.findChildView(id, rootView);
      if (flSmallContainer == null) {
        break missingId;
      }

      id = R.id.flUserAvatar;
      FrameLayout flUserAvatar = (FrameLayout) CommonUtils.findChildView(id, rootView);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBigVideoShade;
      ImageView ivBigVideoShade = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivBigVideoShade == null) {
        break missingId;
      }

      id = R.id.ivSmallVideoShade;
      ImageView ivSmallVideoShade = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivSmallVideoShade == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      ImageView ivUserInnerAvatar = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.tvBigVideoCloseTip;
      TextView tvBigVideoCloseTip = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvBigVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvSmallVideoCloseTip;
      TextView tvSmallVideoCloseTip = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvSmallVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvUserInnerAvatar;
      TextView tvUserInnerAvatar = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // A ConstraintLayout Group that shows or hides the views it references; bind still requires
      // it to be present.
      id = R.id.userInfoGroup;
      Group userInfoGroup = (Group) CommonUtils.findChildView(id, rootView);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.videoViewBig;
      NERtcVideoView videoViewBig = (NERtcVideoView) CommonUtils.findChildView(id, rootView);
      if (videoViewBig == null) {
        break missingId;
      }

      id = R.id.videoViewPreview;
      NERtcVideoView videoViewPreview = (NERtcVideoView) CommonUtils.findChildView(id, rootView);
      if (videoViewPreview == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      // Cast to NERtcTextureView, unlike the two NERtcVideoView lookups above, so the view with
      // this id must be of that SDK type.
      NERtcTextureView videoViewSmall = (NERtcTextureView) CommonUtils.findChildView(id, rootView);
      if (videoViewSmall == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, for example
      // four ImageView values, so swapping two of them still compiles but binds the wrong views.
      return new ViewP2pVideoCallBinding((ConstraintLayout) rootView, clRoot, flSmallContainer,
          flUserAvatar, ivBg, ivBigVideoShade, ivSmallVideoShade, ivUserInnerAvatar,
          tvBigVideoCloseTip, tvOtherCallTip, tvSmallVideoCloseTip, tvUserInnerAvatar, tvUserName,
          userInfoGroup, videoViewBig, videoViewPreview, videoViewSmall);
    }
    // Converts the integer id of the first missing child into its package:type/entry name for the
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returns null instead of throwing, so callers must check the result before using it.
    return null;
  }
}
