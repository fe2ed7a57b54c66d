/*
 * Gives callers typed handles on the seventeen child views of the activity_journey_add layout and
 * on its ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which forward the new root to bind, or call bind directly on a tree that already
 * exists. bind walks the ids from barrier to tv_visibility_users and stops at the first one that
 * is absent. Only a complete set reaches the private constructor. An incomplete one is reported by
 * resource name through ErrorReporter and answered with null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityJourneyAddBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same view that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions itself from the views it references and
   * draws nothing. bind still treats it as required, like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AircraftButton btnSave;

  @NonNull
  public final ConstraintLayout clPic;

  /**
   * This field and four others share the UserInformationItem type. configVisibility, named like
   * them, is a LinearLayoutCompat, so code that handles the config fields alike must allow for
   * that.
   */
  @NonNull
  public final UserInformationItem configAllowAnonymousComment;

  @NonNull
  public final UserInformationItem configAnonymous;

  @NonNull
  public final UserInformationItem configPublicComment;

  @NonNull
  public final LinearLayoutCompat configVisibility;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final UserInformationItem infoLocation;

  @NonNull
  public final UserInformationItem infoVisibility;

  @NonNull
  public final AppCompatImageView ivPicEmpty;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final MaterialButton tvSetGift;

  @NonNull
  public final AppCompatTextView tvVisibilityUsers;

  /**
   * Private, and reached only from bind after all seventeen lookups returned non-null, so every
   * public final field is set exactly once.
   */
  private ActivityJourneyAddBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AircraftButton btnSave, @NonNull ConstraintLayout clPic,
      @NonNull UserInformationItem configAllowAnonymousComment,
      @NonNull UserInformationItem configAnonymous,
      @NonNull UserInformationItem configPublicComment,
      @NonNull LinearLayoutCompat configVisibility, @NonNull AppCompatEditText etContent,
      @NonNull UserInformationItem infoLocation, @NonNull UserInformationItem infoVisibility,
      @NonNull AppCompatImageView ivPicEmpty, @NonNull LinearLayoutCompat llPic,
      @NonNull RecyclerView rvAlbum, @NonNull TopBar toolbar, @NonNull AppCompatTextView tvAlbum,
      @NonNull MaterialButton tvSetGift, @NonNull AppCompatTextView tvVisibilityUsers) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSave = btnSave;
    this.clPic = clPic;
    this.configAllowAnonymousComment = configAllowAnonymousComment;
    this.configAnonymous = configAnonymous;
    this.configPublicComment = configPublicComment;
    this.configVisibility = configVisibility;
    this.etContent = etContent;
    this.infoLocation = infoLocation;
    this.infoVisibility = infoVisibility;
    this.ivPicEmpty = ivPicEmpty;
    this.llPic = llPic;
    this.rvAlbum = rvAlbum;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvSetGift = tvSetGift;
    this.tvVisibilityUsers = tvVisibilityUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from that container without adding the root to it. Adding happens below only when
    // asked, and needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_journey_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it holds all seventeen ids. A root that is
   * not a ConstraintLayout throws ClassCastException at the final construction rather than being
   * reported.
   */
  public static ActivityJourneyAddBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the first id not found.
    // If et_content and rv_album are both absent, only et_content is reported, since the search
    // ends there.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AircraftButton btnSave = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.config_allow_anonymous_comment;
      // Each result is cast to its field's type. A view that exists under the id but has another
      // class throws ClassCastException here instead of taking the missing-view path.
      UserInformationItem configAllowAnonymousComment = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (configAllowAnonymousComment == null) {
        break missingId;
      }

      id = R.id.config_anonymous;
      UserInformationItem configAnonymous = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (configAnonymous == null) {
        break missingId;
      }

      id = R.id.config_public_comment;
      UserInformationItem configPublicComment = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (configPublicComment == null) {
        break missingId;
      }

      id = R.id.config_visibility;
      LinearLayoutCompat configVisibility = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (configVisibility == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.info_location;
      UserInformationItem infoLocation = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.info_visibility;
      UserInformationItem infoVisibility = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoVisibility == null) {
        break missingId;
      }

      id = R.id.iv_pic_empty;
      AppCompatImageView ivPicEmpty = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPicEmpty == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llPic == null) {
        break missingId;
      }

      // The list view is only located here. Adapter and layout manager are left to the caller.
      id = R.id.rv_album;
      RecyclerView rvAlbum = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_set_gift;
      MaterialButton tvSetGift = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
      if (tvSetGift == null) {
        break missingId;
      }

      id = R.id.tv_visibility_users;
      AppCompatTextView tvVisibilityUsers = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVisibilityUsers == null) {
        break missingId;
      }

      // Arguments must match the parameter order exactly. Several neighbours share a type
      // (UserInformationItem, AppCompatTextView, LinearLayoutCompat), so a swap would compile and
      // bind the wrong view to a field.
      return new ActivityJourneyAddBinding((ConstraintLayout) rootView, barrier, btnSave, clPic,
          configAllowAnonymousComment, configAnonymous, configPublicComment, configVisibility,
          etContent, infoLocation, infoVisibility, ivPicEmpty, llPic, rvAlbum, toolbar, tvAlbum,
          tvSetGift, tvVisibilityUsers);
    }
    // Only reached via break. The numeric id becomes a full resource name for the message, and
    // null is returned once the report call comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
