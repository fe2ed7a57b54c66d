/*
 * Builds the header of a swipe item by inflating R.layout.fragment_swipe_item_header and gathering
 * the root plus twenty-five child views into one object whose fields are all final. Callers either
 * use inflate, which inflates the layout and then hands the view to bind, or call bind directly on
 * a view that is already inflated. bind treats the root itself as clHeader, then looks up each
 * child by ID in a fixed order. It builds the object only after every lookup succeeds, and on the
 * first missing ID it reports the resource name and throws. Because the constructor is private,
 * bind is the only way an instance is created.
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

import com.google.android.material.textview.MaterialTextView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.tag.BallReceivingTagView;
import com.teltezo.aircraft.common.views.tag.MembershipBadgeView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holds direct references to the header views so callers can reach them without their own ID
 * lookups; getRoot gives the top-level view that a fragment or adapter attaches.
 */
public final class FragmentSwipeItemHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind assigns it from the root cast, so clHeader and getRoot() are the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTravel;

  @NonNull
  public final AppCompatImageView icCertBigV;

  @NonNull
  public final AppCompatImageView icCertEdu;

  @NonNull
  public final AppCompatImageView icCertFace;

  @NonNull
  public final AppCompatImageView icCertPower;

  @NonNull
  public final AppCompatImageView icDynamicIcon;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final AppCompatImageView infoHighCertSingle;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageBlur;

  @NonNull
  public final AppCompatImageView ivVerifyIcon;

  @NonNull
  public final LevelImageView ivVipBadge;

  @NonNull
  public final DoubleLikeImageView likeImage;

  @NonNull
  public final BallReceivingTagView llBallReceiving;

  @NonNull
  public final LinearLayoutCompat llCerts;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final LinearLayoutCompat llTravel;

  @NonNull
  public final MembershipBadgeView memberBadge;

  @NonNull
  public final HorizontalScrollView scrollTravel;

  @NonNull
  public final MaterialTextView tvDebug;

  @NonNull
  public final TextView tvIntroSample;

  @NonNull
  public final MaterialTextView tvJob;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final MaterialTextView tvSchool;

  @NonNull
  public final MaterialTextView tvYearName;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null, so the
   * constructor stores each reference without checking it; the parameters follow the field order.
   */
  private FragmentSwipeItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTravel,
      @NonNull AppCompatImageView icCertBigV, @NonNull AppCompatImageView icCertEdu,
      @NonNull AppCompatImageView icCertFace, @NonNull AppCompatImageView icCertPower,
      @NonNull AppCompatImageView icDynamicIcon, @NonNull AppCompatImageView icMore,
      @NonNull AppCompatImageView infoHighCertSingle, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivImageBlur, @NonNull AppCompatImageView ivVerifyIcon,
      @NonNull LevelImageView ivVipBadge, @NonNull DoubleLikeImageView likeImage,
      @NonNull BallReceivingTagView llBallReceiving, @NonNull LinearLayoutCompat llCerts,
      @NonNull ConstraintLayout llName, @NonNull LinearLayoutCompat llTravel,
      @NonNull MembershipBadgeView memberBadge, @NonNull HorizontalScrollView scrollTravel,
      @NonNull MaterialTextView tvDebug, @NonNull TextView tvIntroSample,
      @NonNull MaterialTextView tvJob, @NonNull AppCompatTextView tvOnline,
      @NonNull MaterialTextView tvSchool, @NonNull MaterialTextView tvYearName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clTravel = clTravel;
    this.icCertBigV = icCertBigV;
    this.icCertEdu = icCertEdu;
    this.icCertFace = icCertFace;
    this.icCertPower = icCertPower;
    this.icDynamicIcon = icDynamicIcon;
    this.icMore = icMore;
    this.infoHighCertSingle = infoHighCertSingle;
    this.ivImage = ivImage;
    this.ivImageBlur = ivImageBlur;
    this.ivVerifyIcon = ivVerifyIcon;
    this.ivVipBadge = ivVipBadge;
    this.likeImage = likeImage;
    this.llBallReceiving = llBallReceiving;
    this.llCerts = llCerts;
    this.llName = llName;
    this.llTravel = llTravel;
    this.memberBadge = memberBadge;
    this.scrollTravel = scrollTravel;
    this.tvDebug = tvDebug;
    this.tvIntroSample = tvIntroSample;
    this.tvJob = tvJob;
    this.tvOnline = tvOnline;
    this.tvSchool = tvSchool;
    this.tvYearName = tvYearName;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSwipeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the header layout, optionally adds it to parent, and returns the result of bind on
   * the new root.
   */
  @NonNull
  public static FragmentSwipeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // of the right type; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_swipe_item_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child is checked by bind even though the layout was just inflated, so a layout that
    // lacks an ID fails here rather than at first use of a field.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below throws a ClassCastException. If any
   * child is absent, its ID is reported and a NullPointerException is thrown.
   */
  @NonNull
  public static FragmentSwipeItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one has its ID reported.
    int id;
    // Any break leaves this block before the return, so only the error path below runs; at that
    // moment id still holds the ID whose lookup failed. For example, if ic_cert_edu is absent, the
    // breaks for cl_travel and ic_cert_big_v are not taken, id equals R.id.ic_cert_edu at the
    // break, and the message names that resource.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails before any child ID is
      // checked.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.cl_travel;
      // A null result from the lookup is the only thing treated as a missing child.
      ConstraintLayout clTravel = CommonUtils.findChildViewById(id, rootView);
      if (clTravel == null) {
        break missingId;
      }

      id = R.id.ic_cert_big_v;
      AppCompatImageView icCertBigV = CommonUtils.findChildViewById(id, rootView);
      if (icCertBigV == null) {
        break missingId;
      }

      id = R.id.ic_cert_edu;
      AppCompatImageView icCertEdu = CommonUtils.findChildViewById(id, rootView);
      if (icCertEdu == null) {
        break missingId;
      }

      id = R.id.ic_cert_face;
      AppCompatImageView icCertFace = CommonUtils.findChildViewById(id, rootView);
      if (icCertFace == null) {
        break missingId;
      }

      id = R.id.ic_cert_power;
      AppCompatImageView icCertPower = CommonUtils.findChildViewById(id, rootView);
      if (icCertPower == null) {
        break missingId;
      }

      id = R.id.ic_dynamic_icon;
      AppCompatImageView icDynamicIcon = CommonUtils.findChildViewById(id, rootView);
      if (icDynamicIcon == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = CommonUtils.findChildViewById(id, rootView);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.info_high_cert_single;
      AppCompatImageView infoHighCertSingle = CommonUtils.findChildViewById(id, rootView);
      if (infoHighCertSingle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_blur;
      AppCompatImageView ivImageBlur = CommonUtils.findChildViewById(id, rootView);
      if (ivImageBlur == null) {
        break missingId;
      }

      id = R.id.iv_verify_icon;
      AppCompatImageView ivVerifyIcon = CommonUtils.findChildViewById(id, rootView);
      if (ivVerifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      LevelImageView ivVipBadge = CommonUtils.findChildViewById(id, rootView);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.like_image;
      DoubleLikeImageView likeImage = CommonUtils.findChildViewById(id, rootView);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.ll_ball_receiving;
      BallReceivingTagView llBallReceiving = CommonUtils.findChildViewById(id, rootView);
      if (llBallReceiving == null) {
        break missingId;
      }

      id = R.id.ll_certs;
      LinearLayoutCompat llCerts = CommonUtils.findChildViewById(id, rootView);
      if (llCerts == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = CommonUtils.findChildViewById(id, rootView);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayoutCompat llTravel = CommonUtils.findChildViewById(id, rootView);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.member_badge;
      MembershipBadgeView memberBadge = CommonUtils.findChildViewById(id, rootView);
      if (memberBadge == null) {
        break missingId;
      }

      id = R.id.scroll_travel;
      HorizontalScrollView scrollTravel = CommonUtils.findChildViewById(id, rootView);
      if (scrollTravel == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      MaterialTextView tvDebug = CommonUtils.findChildViewById(id, rootView);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_intro_sample;
      TextView tvIntroSample = CommonUtils.findChildViewById(id, rootView);
      if (tvIntroSample == null) {
        break missingId;
      }

      id = R.id.tv_job;
      MaterialTextView tvJob = CommonUtils.findChildViewById(id, rootView);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = CommonUtils.findChildViewById(id, rootView);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_school;
      MaterialTextView tvSchool = CommonUtils.findChildViewById(id, rootView);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_year_name;
      MaterialTextView tvYearName = CommonUtils.findChildViewById(id, rootView);
      if (tvYearName == null) {
        break missingId;
      }

      // This point is reached only when all twenty-five lookups returned non-null; the root is
      // cast again and is the same object passed as clHeader.
      return new FragmentSwipeItemHeaderBinding((ConstraintLayout) rootView, clHeader, clTravel,
          icCertBigV, icCertEdu, icCertFace, icCertPower, icDynamicIcon, icMore, infoHighCertSingle,
          ivImage, ivImageBlur, ivVerifyIcon, ivVipBadge, likeImage, llBallReceiving, llCerts,
          llName, llTravel, memberBadge, scrollTravel, tvDebug, tvIntroSample, tvJob, tvOnline,
          tvSchool, tvYearName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/tv_job. The text is reported first, then built again for the exception.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Throwing means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
