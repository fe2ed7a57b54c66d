/*
 * Gives callers typed references to the views of the view_dialog_bottom_share_gift layout. inflate
 * builds the tree and hands it to bind. bind looks up twenty-six children by id one after another,
 * casts each to its declared type, and constructs the binding only once all of them are present.
 * The root is not looked up but cast and stored twice, as rootView and as clRootDialog. The first
 * missing child stops the lookups, is reported through ErrorReporter and ends in a
 * NullPointerException, so a constructed binding holds no null view and all of its fields are
 * final.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.image.CircleImageView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 底部分享，礼物版本
 */
public final class ViewDialogBottomShareGiftBinding implements ViewBinding {
  /**
   * This is the same object as clRootDialog, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnShareLink;

  @NonNull
  public final AppCompatTextView btnSharePic;

  /**
   * Declared as a plain TextView rather than AppCompatTextView, so bind's cast accepts any
   * TextView subclass under btn_text.
   */
  @NonNull
  public final TextView btnText;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clPicPreview;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final FrameLayout flGiftIcon;

  /**
   * Typed as the project's CircleImageView. If the layout puts another view type under iv_avatar,
   * bind fails with ClassCastException instead of the missing-id report.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCode;

  @NonNull
  public final LinearLayoutCompat llCopyLink;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final LinearLayoutCompat llWxMoment;

  /**
   * Held as a NestedScrollView, so the layout under nsv_scroll must be that class or a subclass of
   * it for bind's cast to succeed.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * Held as AppCompatImageView, so callers reach only image-view methods through this field.
   */
  @NonNull
  public final AppCompatImageView pagLayout;

  @NonNull
  public final AppCompatTextView tvGiftDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserTip;

  private ViewDialogBottomShareGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnShareLink, @NonNull AppCompatTextView btnSharePic,
      @NonNull TextView btnText, @NonNull ConstraintLayout clDialogContent,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clPicPreview,
      @NonNull ConstraintLayout clRootDialog, @NonNull ConstraintLayout clUser,
      @NonNull FrameLayout flGiftIcon, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivQrcode,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCode,
      @NonNull LinearLayoutCompat llCopyLink, @NonNull LinearLayoutCompat llDownload,
      @NonNull LinearLayoutCompat llWx, @NonNull LinearLayoutCompat llWxMoment,
      @NonNull NestedScrollView nsvScroll, @NonNull AppCompatImageView pagLayout,
      @NonNull AppCompatTextView tvGiftDesc, @NonNull AppCompatTextView tvGiftName,
      @NonNull TextView tvSubtitle, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvUserId, @NonNull AppCompatTextView tvUserTip) {
    this.rootView = rootView;
    this.btnShareLink = btnShareLink;
    this.btnSharePic = btnSharePic;
    this.btnText = btnText;
    this.clDialogContent = clDialogContent;
    this.clGift = clGift;
    this.clPicPreview = clPicPreview;
    this.clRootDialog = clRootDialog;
    this.clUser = clUser;
    this.flGiftIcon = flGiftIcon;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.llBottom = llBottom;
    this.llCode = llCode;
    this.llCopyLink = llCopyLink;
    this.llDownload = llDownload;
    this.llWx = llWx;
    this.llWxMoment = llWxMoment;
    this.nsvScroll = nsvScroll;
    this.pagLayout = pagLayout;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUserId = tvUserId;
    this.tvUserTip = tvUserTip;
  }

  /**
   * Returns the stored root itself, so the view a caller attaches is the tree that every public
   * field points into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewDialogBottomShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving
    // attachment to the next lines. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_dialog_bottom_share_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomShareGiftBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the child that was missing,
    // which the report then names.
    int id;
    missingId: {
      // The order of lookups decides what gets reported when several children are absent. For
      // example, if both btn_share_link and tv_user_tip are missing, only btn_share_link is named,
      // because the break happens at this first check.
      id = R.id.btn_share_link;
      AppCompatTextView btnShareLink = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btn_share_pic;
      AppCompatTextView btnSharePic = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSharePic == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_pic_preview;
      ConstraintLayout clPicPreview = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clPicPreview == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast, so it must be a ConstraintLayout. Unlike the
      // children, it cannot be missing, so it has no null check.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.cl_user;
      ConstraintLayout clUser = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.fl_gift_icon;
      FrameLayout flGiftIcon = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGiftIcon == null) {
        break missingId;
      }

      // The cast runs before the null check, so a wrong type throws ClassCastException, while an
      // absent view yields null and breaks out.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayoutCompat llCode = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayoutCompat llCopyLink = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayoutCompat llDownload = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayoutCompat llWx = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_moment;
      LinearLayoutCompat llWxMoment = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWxMoment == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nsvScroll == null) {
        break missingId;
      }

      // For example, if pag_layout is missing after nsv_scroll was found, id is R.id.pag_layout at
      // the break, and the seven text-view lookups after it never run.
      id = R.id.pag_layout;
      AppCompatImageView pagLayout = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (pagLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      AppCompatTextView tvGiftDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUserId == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-six children were found and the
      // constructor call below can go ahead.
      id = R.id.tv_user_tip;
      AppCompatTextView tvUserTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUserTip == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as clRootDialog, so both
      // fields refer to the same ConstraintLayout.
      return new ViewDialogBottomShareGiftBinding((ConstraintLayout) rootView, btnShareLink,
          btnSharePic, btnText, clDialogContent, clGift, clPicPreview, clRootDialog, clUser,
          flGiftIcon, ivAvatar, ivClose, ivQrcode, llBottom, llCode, llCopyLink, llDownload, llWx,
          llWxMoment, nsvScroll, pagLayout, tvGiftDesc, tvGiftName, tvSubtitle, tvTitle, tvUnlock,
          tvUserId, tvUserTip);
    }
    // Reached only through a break. The report names the missing resource, and then a
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns normally, this throw still stops construction, so no caller receives a
    // binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
