/*
 * Wraps the activity_sexy_item_content layout's eight child views, with its ConstraintLayout root,
 * in one holder. inflate builds the view tree and passes its root to bind, which looks up each
 * child by ID in a fixed order and casts it to its field's type. When all are found the private
 * constructor receives them; otherwise bind reports the first missing ID and throws. Four fields
 * are plain TextView and one is a Material ShapeableImageView, so the layout must declare views
 * assignable to those types for the casts to pass.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySexyItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivContentLike;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final TextView tvContentLike;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvContentSend;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Private, so bind is the only way in; four parameters are TextView, so their order in the call
   * from bind decides which view each field holds.
   */
  private ActivitySexyItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivContentLike,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayoutCompat llLike,
      @NonNull TextView tvContentLike, @NonNull TextView tvContentName,
      @NonNull TextView tvContentSend, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivContentLike = ivContentLike;
    this.ivImage = ivImage;
    this.llLike = llLike;
    this.tvContentLike = tvContentLike;
    this.tvContentName = tvContentName;
    this.tvContentSend = tvContentSend;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexyItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built with no parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexyItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the root is added to it by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sexy_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexyItemContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A null result from any lookup leaves this block with id on the failed view and skips the
    // rest; e.g. if iv_image is absent, ll_like and the four text views are never looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_content_like;
      AppCompatImageView ivContentLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivContentLike == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ShapeableImageView comes from the Material components library, so iv_image must be
      // declared as that class or a subclass for this cast to pass.
      ShapeableImageView ivImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content_like;
      // A TextView cast also accepts subclasses such as AppCompatTextView, so the layout may
      // declare either for these four views.
      TextView tvContentLike = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContentLike == null) {
        break missingId;
      }

      id = R.id.tv_content_name;
      TextView tvContentName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tv_content_send;
      TextView tvContentSend = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContentSend == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter order; with four TextViews in a
      // row, a swap would compile and still bind the wrong views.
      return new ActivitySexyItemContentBinding((ConstraintLayout) rootView, flContent,
          ivContentLike, ivImage, llLike, tvContentLike, tvContentName, tvContentSend,
          tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so a caller never gets a holder from bind or inflate when a view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
