/*
 * Wraps one activity_invite_item row, whose root is a LinearLayoutCompat, in an object holding
 * direct references to its views. inflate builds the row and passes the new root to bind. bind
 * looks up twelve child ids in order, reuses the root itself for llItem, and builds an instance
 * only when every lookup is non-null. On the first missing id it reports that id's resource name
 * through ErrorReporter and returns null, so the private constructor only ever receives a complete
 * set.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityInviteItemBinding implements ViewBinding {
  /**
   * bind puts the same object here and in llItem, so getRoot() and llItem always refer to one
   * view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * Not found by id: bind assigns the root view itself, so changing llItem's padding or visibility
   * changes the whole row returned by getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Private, and called only from bind once all twelve lookups have returned non-null. The final
   * fields are therefore fully set and never reassigned.
   */
  private ActivityInviteItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3, @NonNull LinearLayoutCompat llItem,
      @NonNull LinearLayoutCompat llUser, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llItem = llItem;
    this.llUser = llUser;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, which suits rows added later by whatever holds
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only lends its layout params to the new root. The
    // addView below runs only on request and needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. For example,
    // if iv_avatar is absent, ll_1 through tv_subtitle are never searched and iv_avatar's name is
    // reported.
    missingId: {
      id = R.id.iv_1;
      // Casting to the field's type means a view that exists under the id but has another class
      // throws ClassCastException rather than being reported.
      AppCompatImageView iv1 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat ll3 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll3 == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the first seven lookups succeed, instead of producing a
      // report.
      LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

      id = R.id.ll_user;
      LinearLayoutCompat llUser = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      // iv1 to iv3, ll1 to ll3 and tv1 to tv3 each share a type with their neighbours, so a
      // swapped argument would compile and bind the wrong view to a field.
      return new ActivityInviteItemBinding((LinearLayoutCompat) rootView, iv1, iv2, iv3, ivAvatar,
          ll1, ll2, ll3, llItem, llUser, tv1, tv2, tv3, tvSubtitle);
    }
    // Reached only by a break. The id becomes a full resource name for the message, and null
    // follows if the report call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
