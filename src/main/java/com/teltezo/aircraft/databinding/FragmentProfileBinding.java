/*
 * Binds the views of the fragment_profile layout to typed, final fields so callers can reach each
 * view without looking it up again. Callers start at one of the two inflate methods or, when they
 * already have an inflated tree, at bind, and both inflate paths end in bind. bind looks up every
 * required child by resource id in a fixed order. Only when all fifty-one are found does it call
 * the private constructor, which stores them together with the root. If any lookup comes back
 * null, the first such id is turned into its resource name and passed to ErrorReporter instead of
 * a binding being built.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.heart.HeartSmallView;
import com.teltezo.aircraft.common.views.card.travel.TravelInfoBar;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.tag.MembershipBadgeView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Implements ViewBinding through getRoot. Every other field is public and final, set once in the
 * constructor and not changed afterward.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a layout whose root is any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addAlbum;

  @NonNull
  public final AppCompatTextView btnCardData;

  @NonNull
  public final AppCompatTextView btnChangePhone;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TravelInfoBar clTravel;

  @NonNull
  public final AppCompatTextView editAlbum;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group gpAlbumEmpty;

  @NonNull
  public final AppCompatImageView icAdd;

  @NonNull
  public final UserInformationItem infoAbout;

  @NonNull
  public final ConstraintLayout infoAttraction;

  @NonNull
  public final UserInformationItem infoBlacklist;

  @NonNull
  public final UserInformationItem infoCustomer;

  @NonNull
  public final UserInformationItem infoHighCert;

  @NonNull
  public final AppCompatImageView infoHighCertSingle;

  @NonNull
  public final UserInformationItem infoLikeGift;

  @NonNull
  public final UserInformationItem infoSetting;

  @NonNull
  public final UserInformationItem infoShare;

  @NonNull
  public final UserInformationItem infoUpdate;

  @NonNull
  public final UserInformationItem infoWallet;

  @NonNull
  public final HeartSmallView ivAttraction;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClearSmsTip;

  /**
   * This field and tvAlbumWinkTip are MaterialButton instances, not the AppCompat text or image
   * views used for most of their neighbours.
   */
  @NonNull
  public final MaterialButton ivPresent;

  @NonNull
  public final AppCompatImageView ivScoreRight;

  @NonNull
  public final LevelImageView ivVipBadge;

  @NonNull
  public final AppCompatTextView ivVipBanner;

  @NonNull
  public final MembershipBadgeView ivVipMedal;

  /**
   * The LinearLayoutCompat containers are held here alongside their children. bind finds those
   * children separately by id from the root, not through these containers.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llMajor;

  @NonNull
  public final LinearLayoutCompat llSettings;

  @NonNull
  public final LinearLayoutCompat llSmsTip;

  @NonNull
  public final LinearLayoutCompat llVipBanner;

  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * Nothing in this class sets an adapter or layout manager on this list. It only holds the
   * reference, so code using the binding has to configure the list before any items can be shown.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvAlbumEmptyDesc;

  @NonNull
  public final MaterialButton tvAlbumWinkTip;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvExpiredTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNeedAvatar;

  @NonNull
  public final AppCompatTextView tvScoreTitle;

  @NonNull
  public final AppCompatTextView tvScoreValue;

  @NonNull
  public final AppCompatTextView tvSmsTip;

  @NonNull
  public final AppCompatTextView tvTipSort;

  @NonNull
  public final AppCompatTextView tvUid;

  /**
   * Typed only as View, so it exposes no widget-specific methods. It is still required, and bind
   * fails if the layout lacks it.
   */
  @NonNull
  public final View vAlbumDivider;

  @NonNull
  public final AppCompatImageView vNeedAvatar;

  @NonNull
  public final View vTravelDivider;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has succeeded.
   * Parameters follow the field declaration order, so adding a view means keeping the field, this
   * parameter list and the call in bind in step.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addAlbum, @NonNull AppCompatTextView btnCardData,
      @NonNull AppCompatTextView btnChangePhone, @NonNull ConstraintLayout clAlbum,
      @NonNull ConstraintLayout clTop, @NonNull TravelInfoBar clTravel,
      @NonNull AppCompatTextView editAlbum, @NonNull Group gpAlbumEmpty,
      @NonNull AppCompatImageView icAdd, @NonNull UserInformationItem infoAbout,
      @NonNull ConstraintLayout infoAttraction, @NonNull UserInformationItem infoBlacklist,
      @NonNull UserInformationItem infoCustomer, @NonNull UserInformationItem infoHighCert,
      @NonNull AppCompatImageView infoHighCertSingle, @NonNull UserInformationItem infoLikeGift,
      @NonNull UserInformationItem infoSetting, @NonNull UserInformationItem infoShare,
      @NonNull UserInformationItem infoUpdate, @NonNull UserInformationItem infoWallet,
      @NonNull HeartSmallView ivAttraction, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivClearSmsTip, @NonNull MaterialButton ivPresent,
      @NonNull AppCompatImageView ivScoreRight, @NonNull LevelImageView ivVipBadge,
      @NonNull AppCompatTextView ivVipBanner, @NonNull MembershipBadgeView ivVipMedal,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llMajor,
      @NonNull LinearLayoutCompat llSettings, @NonNull LinearLayoutCompat llSmsTip,
      @NonNull LinearLayoutCompat llVipBanner, @NonNull NestedScrollView nsvScroll,
      @NonNull RecyclerView rvAlbum, @NonNull TopBar toolbar, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvAlbumEmptyDesc, @NonNull MaterialButton tvAlbumWinkTip,
      @NonNull AppCompatTextView tvEditProfile, @NonNull AppCompatTextView tvExpiredTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNeedAvatar,
      @NonNull AppCompatTextView tvScoreTitle, @NonNull AppCompatTextView tvScoreValue,
      @NonNull AppCompatTextView tvSmsTip, @NonNull AppCompatTextView tvTipSort,
      @NonNull AppCompatTextView tvUid, @NonNull View vAlbumDivider,
      @NonNull AppCompatImageView vNeedAvatar, @NonNull View vTravelDivider) {
    // Plain assignments with no copying or checks. The @NonNull on each parameter is an annotation
    // only and does not reject null at runtime.
    this.rootView = rootView;
    this.addAlbum = addAlbum;
    this.btnCardData = btnCardData;
    this.btnChangePhone = btnChangePhone;
    this.clAlbum = clAlbum;
    this.clTop = clTop;
    this.clTravel = clTravel;
    this.editAlbum = editAlbum;
    this.gpAlbumEmpty = gpAlbumEmpty;
    this.icAdd = icAdd;
    this.infoAbout = infoAbout;
    this.infoAttraction = infoAttraction;
    this.infoBlacklist = infoBlacklist;
    this.infoCustomer = infoCustomer;
    this.infoHighCert = infoHighCert;
    this.infoHighCertSingle = infoHighCertSingle;
    this.infoLikeGift = infoLikeGift;
    this.infoSetting = infoSetting;
    this.infoShare = infoShare;
    this.infoUpdate = infoUpdate;
    this.infoWallet = infoWallet;
    this.ivAttraction = ivAttraction;
    this.ivAvatar = ivAvatar;
    this.ivClearSmsTip = ivClearSmsTip;
    this.ivPresent = ivPresent;
    this.ivScoreRight = ivScoreRight;
    this.ivVipBadge = ivVipBadge;
    this.ivVipBanner = ivVipBanner;
    this.ivVipMedal = ivVipMedal;
    this.llContainer = llContainer;
    this.llMajor = llMajor;
    this.llSettings = llSettings;
    this.llSmsTip = llSmsTip;
    this.llVipBanner = llVipBanner;
    this.nsvScroll = nsvScroll;
    this.rvAlbum = rvAlbum;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvAlbumEmptyDesc = tvAlbumEmptyDesc;
    this.tvAlbumWinkTip = tvAlbumWinkTip;
    this.tvEditProfile = tvEditProfile;
    this.tvExpiredTime = tvExpiredTime;
    this.tvName = tvName;
    this.tvNeedAvatar = tvNeedAvatar;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvSmsTip = tvSmsTip;
    this.tvTipSort = tvTipSort;
    this.tvUid = tvUid;
    this.vAlbumDivider = vAlbumDivider;
    this.vNeedAvatar = vNeedAvatar;
    this.vTravelDivider = vTravelDivider;
  }

  /**
   * Returns the exact root that bind received, so the caller can attach or return it and still
   * reach the children through the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent the inflater cannot derive layout params for the root,
   * so the root's own layout_width and layout_height attributes are not applied until it is added
   * to a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and, when attachToParent is true, adds the root to parent
   * itself. Passing parent anyway lets the inflater build layout params for the root from it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind produces is returned unchanged, including the result when a view was missing
    // and bind reported it.
    return bind(root);
  }

  /**
   * Fails on the first missing view. Each block sets id, looks the view up under rootView and, on
   * null, breaks out of the labeled block, which skips every later lookup and the constructor
   * call. For example, if add_album is found but btn_card_data is not, the block exits with id
   * equal to R.id.btn_card_data, so the report names that id and no later view is searched for.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block serves as a forward jump. Control leaves it early only through break,
    // because its normal end is the return of the new binding.
    missingId: {
      id = R.id.add_album;
      // Each local is declared inside the block, so it is out of scope at the report step. Only id
      // survives the break, which is why it is assigned before each lookup and not after.
      AppCompatTextView addAlbum = CommonUtils.findChildViewById(id, rootView);
      if (addAlbum == null) {
        break missingId;
      }

      id = R.id.btn_card_data;
      AppCompatTextView btnCardData = CommonUtils.findChildViewById(id, rootView);
      if (btnCardData == null) {
        break missingId;
      }

      id = R.id.btn_change_phone;
      AppCompatTextView btnChangePhone = CommonUtils.findChildViewById(id, rootView);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.cl_album;
      ConstraintLayout clAlbum = CommonUtils.findChildViewById(id, rootView);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = CommonUtils.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_travel;
      TravelInfoBar clTravel = CommonUtils.findChildViewById(id, rootView);
      if (clTravel == null) {
        break missingId;
      }

      id = R.id.edit_album;
      AppCompatTextView editAlbum = CommonUtils.findChildViewById(id, rootView);
      if (editAlbum == null) {
        break missingId;
      }

      id = R.id.gp_album_empty;
      Group gpAlbumEmpty = CommonUtils.findChildViewById(id, rootView);
      if (gpAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.ic_add;
      AppCompatImageView icAdd = CommonUtils.findChildViewById(id, rootView);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.info_about;
      UserInformationItem infoAbout = CommonUtils.findChildViewById(id, rootView);
      if (infoAbout == null) {
        break missingId;
      }

      // Most info lookups use UserInformationItem, except this one and infoHighCertSingle. The
      // declared type of each local becomes the type of the field callers see.
      id = R.id.info_attraction;
      ConstraintLayout infoAttraction = CommonUtils.findChildViewById(id, rootView);
      if (infoAttraction == null) {
        break missingId;
      }

      id = R.id.info_blacklist;
      UserInformationItem infoBlacklist = CommonUtils.findChildViewById(id, rootView);
      if (infoBlacklist == null) {
        break missingId;
      }

      id = R.id.info_customer;
      UserInformationItem infoCustomer = CommonUtils.findChildViewById(id, rootView);
      if (infoCustomer == null) {
        break missingId;
      }

      id = R.id.info_high_cert;
      UserInformationItem infoHighCert = CommonUtils.findChildViewById(id, rootView);
      if (infoHighCert == null) {
        break missingId;
      }

      id = R.id.info_high_cert_single;
      AppCompatImageView infoHighCertSingle = CommonUtils.findChildViewById(id, rootView);
      if (infoHighCertSingle == null) {
        break missingId;
      }

      id = R.id.info_like_gift;
      UserInformationItem infoLikeGift = CommonUtils.findChildViewById(id, rootView);
      if (infoLikeGift == null) {
        break missingId;
      }

      id = R.id.info_setting;
      UserInformationItem infoSetting = CommonUtils.findChildViewById(id, rootView);
      if (infoSetting == null) {
        break missingId;
      }

      id = R.id.info_share;
      UserInformationItem infoShare = CommonUtils.findChildViewById(id, rootView);
      if (infoShare == null) {
        break missingId;
      }

      id = R.id.info_update;
      UserInformationItem infoUpdate = CommonUtils.findChildViewById(id, rootView);
      if (infoUpdate == null) {
        break missingId;
      }

      id = R.id.info_wallet;
      UserInformationItem infoWallet = CommonUtils.findChildViewById(id, rootView);
      if (infoWallet == null) {
        break missingId;
      }

      id = R.id.iv_attraction;
      HeartSmallView ivAttraction = CommonUtils.findChildViewById(id, rootView);
      if (ivAttraction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear_sms_tip;
      AppCompatImageView ivClearSmsTip = CommonUtils.findChildViewById(id, rootView);
      if (ivClearSmsTip == null) {
        break missingId;
      }

      id = R.id.iv_present;
      MaterialButton ivPresent = CommonUtils.findChildViewById(id, rootView);
      if (ivPresent == null) {
        break missingId;
      }

      id = R.id.iv_score_right;
      AppCompatImageView ivScoreRight = CommonUtils.findChildViewById(id, rootView);
      if (ivScoreRight == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      LevelImageView ivVipBadge = CommonUtils.findChildViewById(id, rootView);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.iv_vip_banner;
      AppCompatTextView ivVipBanner = CommonUtils.findChildViewById(id, rootView);
      if (ivVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_vip_medal;
      MembershipBadgeView ivVipMedal = CommonUtils.findChildViewById(id, rootView);
      if (ivVipMedal == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = CommonUtils.findChildViewById(id, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayoutCompat llMajor = CommonUtils.findChildViewById(id, rootView);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayoutCompat llSettings = CommonUtils.findChildViewById(id, rootView);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_sms_tip;
      LinearLayoutCompat llSmsTip = CommonUtils.findChildViewById(id, rootView);
      if (llSmsTip == null) {
        break missingId;
      }

      id = R.id.ll_vip_banner;
      LinearLayoutCompat llVipBanner = CommonUtils.findChildViewById(id, rootView);
      if (llVipBanner == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = CommonUtils.findChildViewById(id, rootView);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = CommonUtils.findChildViewById(id, rootView);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = CommonUtils.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_empty_desc;
      AppCompatTextView tvAlbumEmptyDesc = CommonUtils.findChildViewById(id, rootView);
      if (tvAlbumEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_album_wink_tip;
      MaterialButton tvAlbumWinkTip = CommonUtils.findChildViewById(id, rootView);
      if (tvAlbumWinkTip == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      AppCompatTextView tvEditProfile = CommonUtils.findChildViewById(id, rootView);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      AppCompatTextView tvExpiredTime = CommonUtils.findChildViewById(id, rootView);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_avatar;
      AppCompatTextView tvNeedAvatar = CommonUtils.findChildViewById(id, rootView);
      if (tvNeedAvatar == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      AppCompatTextView tvScoreTitle = CommonUtils.findChildViewById(id, rootView);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      AppCompatTextView tvScoreValue = CommonUtils.findChildViewById(id, rootView);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sms_tip;
      AppCompatTextView tvSmsTip = CommonUtils.findChildViewById(id, rootView);
      if (tvSmsTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_sort;
      AppCompatTextView tvTipSort = CommonUtils.findChildViewById(id, rootView);
      if (tvTipSort == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = CommonUtils.findChildViewById(id, rootView);
      if (tvUid == null) {
        break missingId;
      }

      // The two dividers are looked up as plain View, so a view of any class with these ids
      // satisfies the lookup.
      id = R.id.v_album_divider;
      View vAlbumDivider = CommonUtils.findChildViewById(id, rootView);
      if (vAlbumDivider == null) {
        break missingId;
      }

      id = R.id.v_need_avatar;
      AppCompatImageView vNeedAvatar = CommonUtils.findChildViewById(id, rootView);
      if (vNeedAvatar == null) {
        break missingId;
      }

      id = R.id.v_travel_divider;
      View vTravelDivider = CommonUtils.findChildViewById(id, rootView);
      if (vTravelDivider == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast to ConstraintLayout here,
      // after the lookups, so a root of the wrong class shows up only once every child has been
      // found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, addAlbum, btnCardData,
          btnChangePhone, clAlbum, clTop, clTravel, editAlbum, gpAlbumEmpty, icAdd, infoAbout,
          infoAttraction, infoBlacklist, infoCustomer, infoHighCert, infoHighCertSingle,
          infoLikeGift, infoSetting, infoShare, infoUpdate, infoWallet, ivAttraction, ivAvatar,
          ivClearSmsTip, ivPresent, ivScoreRight, ivVipBadge, ivVipBanner, ivVipMedal, llContainer,
          llMajor, llSettings, llSmsTip, llVipBanner, nsvScroll, rvAlbum, toolbar, tvAlbum,
          tvAlbumEmptyDesc, tvAlbumWinkTip, tvEditProfile, tvExpiredTime, tvName, tvNeedAvatar,
          tvScoreTitle, tvScoreValue, tvSmsTip, tvTipSort, tvUid, vAlbumDivider, vNeedAvatar,
          vTravelDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of giving a raw integer. It throws Resources.NotFoundException for
    // an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After reporting, bind returns null, and both inflate methods pass that value on to their
    // callers as is.
    return null;
  }
}
