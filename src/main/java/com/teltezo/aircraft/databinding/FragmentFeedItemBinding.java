/*
 * Binds the views of the fragment_feed_item layout to typed fields. Both inflate methods inflate
 * that layout and hand its root to bind; bind can also be called directly on any root view of this
 * layout. bind takes the root itself as clItem, then looks up fourteen more views by ID in a fixed
 * order, casting each to its field type. It constructs the binding only once all fourteen are
 * found; otherwise it reports the resource name of the first missing ID. Fields are final and set
 * once, so the binding does not change after bind returns.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentFeedItemBinding implements ViewBinding {
  /**
   * Same object as clItem; both refer to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by ID: bind assigns the root view itself, so this field can never be the cause
   * of a missing-view report.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clTravel;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView icDynamicIcon;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  /**
   * Typed as AppCompatTextView; bind casts the view with this ID to that type, so the layout must
   * declare a compatible view or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivHighCert;

  @NonNull
  public final LinearLayoutCompat llTravel;

  @NonNull
  public final HorizontalScrollView scrollTravel;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as AppCompatImageView; the view behind this ID must be an image view of that kind for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView tvVipBadge;

  /**
   * Receives the root twice, as rootView and as clItem, because bind passes the same object for
   * both.
   */
  private FragmentFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clTravel,
      @NonNull ConstraintLayout clUser, @NonNull AppCompatImageView icDynamicIcon,
      @NonNull AppCompatImageView icMore, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarVerify, @NonNull AppCompatTextView ivHighCert,
      @NonNull LinearLayoutCompat llTravel, @NonNull HorizontalScrollView scrollTravel,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvSummary, @NonNull TextView tvUsername,
      @NonNull AppCompatImageView tvVipBadge) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clTravel = clTravel;
    this.clUser = clUser;
    this.icDynamicIcon = icDynamicIcon;
    this.icMore = icMore;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivHighCert = ivHighCert;
    this.llTravel = llTravel;
    this.scrollTravel = scrollTravel;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvSummary = tvSummary;
    this.tvUsername = tvUsername;
    this.tvVipBadge = tvVipBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one and nothing is
   * attached.
   */
  @NonNull
  public static FragmentFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root; a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_feed_item, parent, false);
    // When true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedItemBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried so the report below names the first view that was not found.
    int id;
    // Any null lookup breaks out here and skips construction. For example, with cl_travel and
    // cl_user found but ic_dynamic_icon absent, id ends as R.id.ic_dynamic_icon and the eleven
    // later lookups never run.
    missingId: {
      // Taken from the root before any lookup, so it needs no ID check; a root that is not a
      // ConstraintLayout throws ClassCastException here before anything is reported.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cl_travel;
      // Only a null result counts as missing; a view of the wrong type throws on this cast
      // instead.
      ConstraintLayout clTravel = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clTravel == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ic_dynamic_icon;
      AppCompatImageView icDynamicIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icDynamicIcon == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_verify;
      AppCompatImageView ivAvatarVerify =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatarVerify == null) {
        break missingId;
      }

      id = R.id.iv_high_cert;
      AppCompatTextView ivHighCert = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (ivHighCert == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayoutCompat llTravel = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.scroll_travel;
      HorizontalScrollView scrollTravel =
          (HorizontalScrollView) CommonUtils.findChildViewById(id, rootView);
      if (scrollTravel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_badge;
      AppCompatImageView tvVipBadge = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (tvVipBadge == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; rootView and clItem are passed as
      // the same object.
      return new FragmentFeedItemBinding((ConstraintLayout) rootView, clItem, clTravel, clUser,
          icDynamicIcon, icMore, ivAvatar, ivAvatarVerify, ivHighCert, llTravel, scrollTravel,
          tvInfo, tvLocation, tvSummary, tvUsername, tvVipBadge);
    }
    // Converts the failing numeric ID into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If the report call returns, the caller receives null instead of a binding.
    return null;
  }
}
