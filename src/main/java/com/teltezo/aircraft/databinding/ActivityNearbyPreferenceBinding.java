/*
 * Binds the views of the activity_nearby_preference layout, whose root is a LinearLayoutCompat, to
 * final typed fields. Both inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each required child by id, in declaration order, and casts each one except the divider.
 * Once all are found, it builds the binding through the private constructor. The first child that
 * cannot be found ends the search: its resource name is reported through ErrorReporter and bind
 * returns null, so no partly filled binding is ever produced.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.bar.LockableRangeSlider;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityNearbyPreferenceBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to LinearLayoutCompat, and getRoot hands it back
   * with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRefresh;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clDistance;

  /**
   * Both info fields use UserInformationItem, so the layout must declare that class at
   * info_over_age and info_stage or the casts in bind throw ClassCastException.
   */
  @NonNull
  public final UserInformationItem infoOverAge;

  @NonNull
  public final UserInformationItem infoStage;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * rangeDistance and rangeSeekBar are both LockableRangeSlider, each found by its own id. A
   * layout that swapped one for a plain slider class would fail at the cast, not at the null
   * check.
   */
  @NonNull
  public final LockableRangeSlider rangeDistance;

  @NonNull
  public final LockableRangeSlider rangeSeekBar;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAgeRange;

  @NonNull
  public final AppCompatTextView tvCert;

  @NonNull
  public final AppCompatTextView tvCertAvatar;

  @NonNull
  public final AppCompatTextView tvCertHostess;

  @NonNull
  public final AppCompatTextView tvCertVip;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceRange;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderFemale;

  @NonNull
  public final AppCompatTextView tvGenderMale;

  @NonNull
  public final AppCompatTextView tvGenderNone;

  @NonNull
  public final AppCompatTextView tvHasAlbum;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvIdHostess;

  @NonNull
  public final AppCompatTextView tvIdNone;

  @NonNull
  public final AppCompatTextView tvIdPassenger;

  @NonNull
  public final AppCompatTextView tvMyLocation;

  @NonNull
  public final AppCompatTextView tvMyLocationValue;

  @NonNull
  public final AppCompatTextView tvStageHideTip;

  @NonNull
  public final AppCompatTextView tvTopTip;

  /**
   * Plain View with no cast in bind, so any view class placed at v_divider_over_age satisfies this
   * binding.
   */
  @NonNull
  public final View vDividerOverAge;

  /**
   * Only bind calls this, and only after all 32 child lookups succeeded. Every public field is
   * therefore non-null and stays fixed for the life of the instance.
   */
  private ActivityNearbyPreferenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRefresh, @NonNull ConstraintLayout clAge,
      @NonNull ConstraintLayout clDistance, @NonNull UserInformationItem infoOverAge,
      @NonNull UserInformationItem infoStage, @NonNull LinearLayoutCompat ll1,
      @NonNull NestedScrollView nsvScroll, @NonNull LockableRangeSlider rangeDistance,
      @NonNull LockableRangeSlider rangeSeekBar, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvAgeRange,
      @NonNull AppCompatTextView tvCert, @NonNull AppCompatTextView tvCertAvatar,
      @NonNull AppCompatTextView tvCertHostess, @NonNull AppCompatTextView tvCertVip,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceRange,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvGenderFemale,
      @NonNull AppCompatTextView tvGenderMale, @NonNull AppCompatTextView tvGenderNone,
      @NonNull AppCompatTextView tvHasAlbum, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvIdHostess, @NonNull AppCompatTextView tvIdNone,
      @NonNull AppCompatTextView tvIdPassenger, @NonNull AppCompatTextView tvMyLocation,
      @NonNull AppCompatTextView tvMyLocationValue, @NonNull AppCompatTextView tvStageHideTip,
      @NonNull AppCompatTextView tvTopTip, @NonNull View vDividerOverAge) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.clAge = clAge;
    this.clDistance = clDistance;
    this.infoOverAge = infoOverAge;
    this.infoStage = infoStage;
    this.ll1 = ll1;
    this.nsvScroll = nsvScroll;
    this.rangeDistance = rangeDistance;
    this.rangeSeekBar = rangeSeekBar;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeRange = tvAgeRange;
    this.tvCert = tvCert;
    this.tvCertAvatar = tvCertAvatar;
    this.tvCertHostess = tvCertHostess;
    this.tvCertVip = tvCertVip;
    this.tvDistance = tvDistance;
    this.tvDistanceRange = tvDistanceRange;
    this.tvGender = tvGender;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderNone = tvGenderNone;
    this.tvHasAlbum = tvHasAlbum;
    this.tvId = tvId;
    this.tvIdHostess = tvIdHostess;
    this.tvIdNone = tvIdNone;
    this.tvIdPassenger = tvIdPassenger;
    this.tvMyLocation = tvMyLocation;
    this.tvMyLocationValue = tvMyLocationValue;
    this.tvStageHideTip = tvStageHideTip;
    this.tvTopTip = tvTopTip;
    this.vDividerOverAge = vDividerOverAge;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityNearbyPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params during inflation; attachToRoot stays false and
    // the explicit addView attaches the root before bind runs.
    View root = inflater.inflate(R.layout.activity_nearby_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null, not a binding, when any required child is missing, so a caller using the result
   * must allow for that.
   */
  public static ActivityNearbyPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every lookup below either sets its local and continues, or breaks out to the report. The
    // constructor call at the end of the block is therefore reached only on a full match.
    missingId: {
      // First lookup; if it fails, none of the remaining ids are searched and btn_refresh is the
      // one reported.
      id = R.id.btn_refresh;
      AppCompatTextView btnRefresh = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.info_over_age;
      UserInformationItem infoOverAge = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoOverAge == null) {
        break missingId;
      }

      id = R.id.info_stage;
      UserInformationItem infoStage = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoStage == null) {
        break missingId;
      }

      // The resource id ll_1 maps to the field ll1; the underscore before the digit is dropped
      // from the Java name.
      id = R.id.ll_1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.range_distance;
      LockableRangeSlider rangeDistance = (LockableRangeSlider) CommonUtils.findChildViewById(id, rootView);
      if (rangeDistance == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      LockableRangeSlider rangeSeekBar = (LockableRangeSlider) CommonUtils.findChildViewById(id, rootView);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // R.id.toolbar is a single constant shared by every layout that declares an id named
      // toolbar. The view found therefore depends on which rootView is searched.
      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_range;
      AppCompatTextView tvAgeRange = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAgeRange == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      AppCompatTextView tvCert = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_cert_avatar;
      AppCompatTextView tvCertAvatar = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCertAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cert_hostess;
      AppCompatTextView tvCertHostess = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCertHostess == null) {
        break missingId;
      }

      id = R.id.tv_cert_vip;
      AppCompatTextView tvCertVip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCertVip == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_range;
      AppCompatTextView tvDistanceRange = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDistanceRange == null) {
        break missingId;
      }

      // tv_gender and the three tv_gender_ options are four separate required views; removing any
      // one from the layout fails the whole bind.
      id = R.id.tv_gender;
      AppCompatTextView tvGender = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_female;
      AppCompatTextView tvGenderFemale = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_male;
      AppCompatTextView tvGenderMale = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_gender_none;
      AppCompatTextView tvGenderNone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGenderNone == null) {
        break missingId;
      }

      id = R.id.tv_has_album;
      AppCompatTextView tvHasAlbum = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvHasAlbum == null) {
        break missingId;
      }

      // Lookups run in field order, so if both tv_id_hostess and tv_id_none were missing, only
      // tv_id_hostess would be reported, since the break happens at the first gap.
      id = R.id.tv_id;
      AppCompatTextView tvId = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_hostess;
      AppCompatTextView tvIdHostess = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIdHostess == null) {
        break missingId;
      }

      id = R.id.tv_id_none;
      AppCompatTextView tvIdNone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIdNone == null) {
        break missingId;
      }

      id = R.id.tv_id_passenger;
      AppCompatTextView tvIdPassenger = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIdPassenger == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      AppCompatTextView tvMyLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_location_value;
      AppCompatTextView tvMyLocationValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMyLocationValue == null) {
        break missingId;
      }

      id = R.id.tv_stage_hide_tip;
      AppCompatTextView tvStageHideTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStageHideTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      AppCompatTextView tvTopTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTip == null) {
        break missingId;
      }

      // No cast here: the View returned by findChildViewById is used as is, matching the plain
      // View field.
      id = R.id.v_divider_over_age;
      View vDividerOverAge = CommonUtils.findChildViewById(id, rootView);
      if (vDividerOverAge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most share the
      // AppCompatTextView type, so swapping two would still compile but bind each field to the
      // wrong view.
      return new ActivityNearbyPreferenceBinding((LinearLayoutCompat) rootView, btnRefresh, clAge,
          clDistance, infoOverAge, infoStage, ll1, nsvScroll, rangeDistance, rangeSeekBar, toolbar,
          tvAge, tvAgeRange, tvCert, tvCertAvatar, tvCertHostess, tvCertVip, tvDistance,
          tvDistanceRange, tvGender, tvGenderFemale, tvGenderMale, tvGenderNone, tvHasAlbum, tvId,
          tvIdHostess, tvIdNone, tvIdPassenger, tvMyLocation, tvMyLocationValue, tvStageHideTip,
          tvTopTip, vDividerOverAge);
    }
    // Reached only via a break, with id holding the failed lookup's resource id. For example, a
    // layout lacking tv_top_tip yields a message ending in the resource name getResourceName
    // returns for that id, in package:id/tv_top_tip form.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
