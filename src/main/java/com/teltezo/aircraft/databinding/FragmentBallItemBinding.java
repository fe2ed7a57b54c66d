/*
 * Gives typed access to the views of the fragment_ball_item layout. The two inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up thirteen child
 * views by id, casts each one to its declared widget type, and passes them to the private
 * constructor, which stores them in final fields. The root is cast to ConstraintLayout and kept
 * twice: once as the private rootView returned by getRoot, and once as the public cardContainer.
 * If a lookup finds nothing, bind sends the resource name of that id to ErrorReporter.report.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentBallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final FlexboxLayout fblGifts;

  @NonNull
  public final FlexboxLayout fblTags;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFaceCert;

  @NonNull
  public final LinearLayout llImpressions;

  @NonNull
  public final LinearLayout llNameRow;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTag;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubInfo;

  @NonNull
  public final AppCompatTextView tvVestTag;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null. The constructor stores the references without further checks.
   */
  private FragmentBallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull FlexboxLayout fblGifts,
      @NonNull FlexboxLayout fblTags, @NonNull FrameLayout flAvatar,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivFaceCert,
      @NonNull LinearLayout llImpressions, @NonNull LinearLayout llNameRow,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvOnlineTag,
      @NonNull TextView tvSignature, @NonNull TextView tvSubInfo,
      @NonNull AppCompatTextView tvVestTag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.fblGifts = fblGifts;
    this.fblTags = fblTags;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivFaceCert = ivFaceCert;
    this.llImpressions = llImpressions;
    this.llNameRow = llNameRow;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOnlineTag = tvOnlineTag;
    this.tvSignature = tvSignature;
    this.tvSubInfo = tvSubInfo;
    this.tvVestTag = tvVestTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from any container,
    // and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false. The inflater can then derive the root's layout
    // params from parent while the adding is done below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding holds the same root that is now a child
    // of parent.
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a null result that breaks out of the labelled block
   * leaves id naming the view that was not found. For example, if tv_name is absent, the first
   * eight lookups succeed and id still holds R.id.tv_name when the code after the block runs.
   */
  public static FragmentBallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here instead of being reported as a missing id.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.fbl_gifts;
      FlexboxLayout fblGifts = (FlexboxLayout) CommonUtils.findChildViewById(id, rootView);
      if (fblGifts == null) {
        break missingId;
      }

      id = R.id.fbl_tags;
      FlexboxLayout fblTags = (FlexboxLayout) CommonUtils.findChildViewById(id, rootView);
      if (fblTags == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_face_cert;
      ImageView ivFaceCert = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFaceCert == null) {
        break missingId;
      }

      id = R.id.ll_impressions;
      LinearLayout llImpressions = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llImpressions == null) {
        break missingId;
      }

      id = R.id.ll_name_row;
      LinearLayout llNameRow = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llNameRow == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_tag;
      TextView tvOnlineTag = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOnlineTag == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_sub_info;
      TextView tvSubInfo = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubInfo == null) {
        break missingId;
      }

      id = R.id.tv_vest_tag;
      AppCompatTextView tvVestTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVestTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. Any child of the wrong type
      // would already have thrown ClassCastException at its cast above.
      return new FragmentBallItemBinding((ConstraintLayout) rootView, cardContainer, fblGifts,
          fblTags, flAvatar, ivAvatar, ivFaceCert, llImpressions, llNameRow, tvDistance, tvName,
          tvOnlineTag, tvSignature, tvSubInfo, tvVestTag);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name resource string,
    // so the report names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
