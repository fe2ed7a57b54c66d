/*
 * Holds typed references for an inflated activity_scoring layout: the root ConstraintLayout,
 * twenty-three views, and one nested ViewEmptyBinding built from the view with ID layout_empty.
 * The inflate overloads build the layout and pass its root to bind. bind looks up each ID in a
 * fixed order, building the nested binding as soon as layout_empty is found, and creates the
 * instance only when every lookup succeeds. The first missing view is reported by its resource
 * name, and bind returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.databinding.ViewEmptyBinding;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityScoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Typed as AppCompatTextView, as is btnSubmit. The casts in bind expect that class, so a view of
   * an unrelated class under btn_edit or btn_submit throws ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final LinearLayout cardResult;

  @NonNull
  public final ConstraintLayout groupEditing;

  /**
   * Not a view but a nested ViewEmptyBinding. bind creates it by passing the view found under
   * layout_empty to ViewEmptyBinding.bind, so that layout's members are reached through this
   * object.
   */
  @NonNull
  public final ViewEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutLabelsContainer;

  @NonNull
  public final LinearLayout llFlatSection;

  @NonNull
  public final LinearLayout llHeartSection;

  @NonNull
  public final LinearLayout llMismatchSection;

  /**
   * rvFlatTags, rvHeartTags, rvMismatchTags and rvSelectedTags are four independent RecyclerViews.
   * bind checks them in that order, and each one is required on its own.
   */
  @NonNull
  public final RecyclerView rvFlatTags;

  @NonNull
  public final RecyclerView rvHeartTags;

  @NonNull
  public final RecyclerView rvMismatchTags;

  @NonNull
  public final RecyclerView rvSelectedTags;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvHeartRefresh;

  @NonNull
  public final AppCompatTextView tvHeartTitle;

  @NonNull
  public final AppCompatTextView tvMismatchRefresh;

  @NonNull
  public final AppCompatTextView tvMismatchTitle;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  @NonNull
  public final AppCompatTextView tvTagHeaderTitle;

  @NonNull
  public final AppCompatTextView tvTagTip;

  /**
   * Parameters follow the field order, and bind is the only caller. Many parameters share a type,
   * such as the eleven AppCompatTextView parameters, so an argument swapped in bind would compile
   * and bind the wrong view.
   */
  private ActivityScoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatTextView btnSubmit, @NonNull LinearLayout cardResult,
      @NonNull ConstraintLayout groupEditing, @NonNull ViewEmptyBinding layoutEmpty,
      @NonNull LinearLayout layoutLabelsContainer, @NonNull LinearLayout llFlatSection,
      @NonNull LinearLayout llHeartSection, @NonNull LinearLayout llMismatchSection,
      @NonNull RecyclerView rvFlatTags, @NonNull RecyclerView rvHeartTags,
      @NonNull RecyclerView rvMismatchTags, @NonNull RecyclerView rvSelectedTags,
      @NonNull NestedScrollView scrollContent, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvHeartRefresh, @NonNull AppCompatTextView tvHeartTitle,
      @NonNull AppCompatTextView tvMismatchRefresh, @NonNull AppCompatTextView tvMismatchTitle,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultTitle,
      @NonNull AppCompatTextView tvTagHeaderTitle, @NonNull AppCompatTextView tvTagTip) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.cardResult = cardResult;
    this.groupEditing = groupEditing;
    this.layoutEmpty = layoutEmpty;
    this.layoutLabelsContainer = layoutLabelsContainer;
    this.llFlatSection = llFlatSection;
    this.llHeartSection = llHeartSection;
    this.llMismatchSection = llMismatchSection;
    this.rvFlatTags = rvFlatTags;
    this.rvHeartTags = rvHeartTags;
    this.rvMismatchTags = rvMismatchTags;
    this.rvSelectedTags = rvSelectedTags;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.tvHeartRefresh = tvHeartRefresh;
    this.tvHeartTitle = tvHeartTitle;
    this.tvMismatchRefresh = tvMismatchRefresh;
    this.tvMismatchTitle = tvMismatchTitle;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvTagHeaderTitle = tvTagHeaderTitle;
    this.tvTagTip = tvTagTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ActivityScoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so parent only supplies layout params. Attachment happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null when a required view is absent and the reporter returns normally. A root that is
   * not a ConstraintLayout throws ClassCastException at the final constructor call.
   */
  public static ActivityScoringBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // The label shares its name with the String after the block; labels and local variables are
    // separate namespaces. Each break leaves id at the ID whose lookup failed.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_result;
      LinearLayout cardResult = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.group_editing;
      ConstraintLayout groupEditing = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (groupEditing == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Fetched as a plain View and null-checked like the others, so ViewEmptyBinding.bind is
      // never handed null from here.
      View layoutEmpty = CommonUtils.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before the lookups from layout_labels_container onward. The nested binding is
      // therefore built even when a later required view turns out to be missing, in which case it
      // is discarded along with the rest.
      ViewEmptyBinding binding_layoutEmpty = ViewEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_labels_container;
      LinearLayout layoutLabelsContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutLabelsContainer == null) {
        break missingId;
      }

      id = R.id.ll_flat_section;
      LinearLayout llFlatSection = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llFlatSection == null) {
        break missingId;
      }

      id = R.id.ll_heart_section;
      LinearLayout llHeartSection = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llHeartSection == null) {
        break missingId;
      }

      id = R.id.ll_mismatch_section;
      LinearLayout llMismatchSection = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llMismatchSection == null) {
        break missingId;
      }

      id = R.id.rv_flat_tags;
      RecyclerView rvFlatTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvFlatTags == null) {
        break missingId;
      }

      id = R.id.rv_heart_tags;
      RecyclerView rvHeartTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvHeartTags == null) {
        break missingId;
      }

      id = R.id.rv_mismatch_tags;
      RecyclerView rvMismatchTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvMismatchTags == null) {
        break missingId;
      }

      id = R.id.rv_selected_tags;
      RecyclerView rvSelectedTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvSelectedTags == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_heart_refresh;
      AppCompatTextView tvHeartRefresh = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvHeartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_heart_title;
      AppCompatTextView tvHeartTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvHeartTitle == null) {
        break missingId;
      }

      id = R.id.tv_mismatch_refresh;
      AppCompatTextView tvMismatchRefresh = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMismatchRefresh == null) {
        break missingId;
      }

      id = R.id.tv_mismatch_title;
      AppCompatTextView tvMismatchTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMismatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      AppCompatTextView tvResultTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_header_title;
      AppCompatTextView tvTagHeaderTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_tip;
      AppCompatTextView tvTagTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagTip == null) {
        break missingId;
      }

      // binding_layoutEmpty, not the raw layout_empty view, goes into the constructor. The outer
      // binding never stores that view directly.
      return new ActivityScoringBinding((ConstraintLayout) rootView, bottomBar, btnEdit, btnSubmit,
          cardResult, groupEditing, binding_layoutEmpty, layoutLabelsContainer, llFlatSection,
          llHeartSection, llMismatchSection, rvFlatTags, rvHeartTags, rvMismatchTags,
          rvSelectedTags, scrollContent, toolbar, tvHeartRefresh, tvHeartTitle, tvMismatchRefresh,
          tvMismatchTitle, tvResult, tvResultTitle, tvTagHeaderTitle, tvTagTip);
    }
    // Example: if bottom_bar through group_editing are all found but layout_empty is absent, id is
    // R.id.layout_empty, and the message names it in the form package:id/layout_empty. In that
    // case ViewEmptyBinding.bind never ran.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
