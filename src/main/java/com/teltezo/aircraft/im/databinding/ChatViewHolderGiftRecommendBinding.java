/*
 * Binds the chat_view_holder_gift_recommend layout, rooted in a LinearLayoutCompat, to three
 * ShapeableImageViews, a nested LinearLayoutCompat and a TextView. inflate builds the tree and
 * hands it to bind. bind checks iv_1, iv_2, iv_icon, ll_tip and tv_title in that order and stops
 * at the first one not found. A complete tree yields a binding through the private constructor; an
 * incomplete one is reported by resource name to ErrorReporter and yields null.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatViewHolderGiftRecommendBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it has the same type as llTip but is taken from the
   * argument rather than from a lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final TextView tvTitle;

  private ChatViewHolderGiftRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView iv1, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView ivIcon, @NonNull LinearLayoutCompat llTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivIcon = ivIcon;
    this.llTip = llTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderGiftRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderGiftRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent reaches addView on null and fails.
    View root = inflater.inflate(R.layout.chat_view_holder_gift_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewHolderGiftRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one so that a break leaves
      // it on the missing view's ID.
      id = R.id.iv_1;
      ShapeableImageView iv1 = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all five children were found; the root must be a LinearLayoutCompat, or
      // the cast throws.
      return new ChatViewHolderGiftRecommendBinding((LinearLayoutCompat) rootView, iv1, iv2, ivIcon,
          llTip, tvTitle);
    }
    // Example: with iv_1 and iv_2 present but iv_icon absent, id is R.id.iv_icon here, and ll_tip
    // and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
