/*
 * Holds typed references to 28 named views of the activity_card_data layout and to its
 * LinearLayout root. inflate turns the layout resource into a view tree and hands it to bind. bind
 * looks up each of the 28 IDs in turn and casts each result to its field's class. Only when every
 * lookup returns a view does bind pass them all to the private constructor. On the first null
 * lookup it stops, reports that ID's resource name through ErrorReporter and returns null. The
 * references are final, so a binding stays tied to the one tree it was built from.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataChartView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityCardDataBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind casts to that class, and a tree with any other root class
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bestPhoto;

  @NonNull
  public final FrameLayout bestPhotoContent;

  @NonNull
  public final LinearLayout bestSection;

  /**
   * Three AircraftButton fields follow one another: this one and btnRevive and btnUnlock, filled
   * from btn_action, btn_revive and btn_unlock.
   */
  @NonNull
  public final AircraftButton btnAction;

  @NonNull
  public final AircraftButton btnRevive;

  @NonNull
  public final AircraftButton btnUnlock;

  @NonNull
  public final LinearLayout careerSection;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout currentSection;

  @NonNull
  public final AppCompatImageView ivBest;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivMaskedBest;

  /**
   * pie and pyramid share the CardDataChartView class, so only the ID each was found under tells
   * them apart.
   */
  @NonNull
  public final CardDataChartView pie;

  @NonNull
  public final CardDataChartView pyramid;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Unlike the toolbar fields of the other bindings in this package, which are TopBar, this one is
   * a plain FrameLayout, so TopBar methods are not available through it.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvBeat;

  @NonNull
  public final AppCompatTextView tvBest;

  @NonNull
  public final AppCompatTextView tvBestHint;

  @NonNull
  public final AppCompatTextView tvBestTitle;

  @NonNull
  public final AppCompatTextView tvCareer;

  @NonNull
  public final AppCompatTextView tvCareerTitle;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvCurrentTitle;

  @NonNull
  public final AppCompatTextView tvOngoing;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * This takes 29 arguments, the root plus 28 views, and eleven of them are AppCompatTextView.
   * Swapping two arguments of the same class in bind's call would still compile but would store
   * views in the wrong fields, so the argument order must match this parameter list exactly.
   */
  private ActivityCardDataBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bestPhoto,
      @NonNull FrameLayout bestPhotoContent, @NonNull LinearLayout bestSection,
      @NonNull AircraftButton btnAction, @NonNull AircraftButton btnRevive,
      @NonNull AircraftButton btnUnlock, @NonNull LinearLayout careerSection,
      @NonNull LinearLayout content, @NonNull LinearLayout currentSection,
      @NonNull AppCompatImageView ivBest, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivMaskedBest,
      @NonNull CardDataChartView pie, @NonNull CardDataChartView pyramid,
      @NonNull NestedScrollView scroll, @NonNull FrameLayout toolbar,
      @NonNull AppCompatTextView tvAchievement, @NonNull AppCompatTextView tvBeat,
      @NonNull AppCompatTextView tvBest, @NonNull AppCompatTextView tvBestHint,
      @NonNull AppCompatTextView tvBestTitle, @NonNull AppCompatTextView tvCareer,
      @NonNull AppCompatTextView tvCareerTitle, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvCurrentTitle, @NonNull AppCompatTextView tvOngoing,
      @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.bestPhoto = bestPhoto;
    this.bestPhotoContent = bestPhotoContent;
    this.bestSection = bestSection;
    this.btnAction = btnAction;
    this.btnRevive = btnRevive;
    this.btnUnlock = btnUnlock;
    this.careerSection = careerSection;
    this.content = content;
    this.currentSection = currentSection;
    this.ivBest = ivBest;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivMaskedBest = ivMaskedBest;
    this.pie = pie;
    this.pyramid = pyramid;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvAchievement = tvAchievement;
    this.tvBeat = tvBeat;
    this.tvBest = tvBest;
    this.tvBestHint = tvBestHint;
    this.tvBestTitle = tvBestTitle;
    this.tvCareer = tvCareer;
    this.tvCareerTitle = tvCareerTitle;
    this.tvCurrent = tvCurrent;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvOngoing = tvOngoing;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root's own class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind needs. The parent still
    // lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_card_data, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDataBinding bind(@NonNull View rootView) {
    // id outlives the labelled block, so after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name. For example, if best_photo is found but
      // best_photo_content is not, the block is left with id equal to R.id.best_photo_content, and
      // later views such as best_section are never looked up.
      id = R.id.best_photo;
      FrameLayout bestPhoto = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bestPhoto == null) {
        break missingId;
      }

      id = R.id.best_photo_content;
      FrameLayout bestPhotoContent = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bestPhotoContent == null) {
        break missingId;
      }

      id = R.id.best_section;
      LinearLayout bestSection = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (bestSection == null) {
        break missingId;
      }

      id = R.id.btn_action;
      AircraftButton btnAction = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_revive;
      AircraftButton btnRevive = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnRevive == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      AircraftButton btnUnlock = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.career_section;
      LinearLayout careerSection = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (careerSection == null) {
        break missingId;
      }

      // R here is the app's own R class, so this is the layout's ID named content, not the
      // platform's android.R.id.content.
      id = R.id.content;
      LinearLayout content = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_section;
      LinearLayout currentSection = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (currentSection == null) {
        break missingId;
      }

      id = R.id.iv_best;
      AppCompatImageView ivBest = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_masked_best;
      AppCompatImageView ivMaskedBest = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMaskedBest == null) {
        break missingId;
      }

      // The cast succeeds only if the view under pie is a CardDataChartView or a subclass of it;
      // otherwise it throws rather than reporting a missing view.
      id = R.id.pie;
      CardDataChartView pie = (CardDataChartView) CommonUtils.findChildViewById(id, rootView);
      if (pie == null) {
        break missingId;
      }

      id = R.id.pyramid;
      CardDataChartView pyramid = (CardDataChartView) CommonUtils.findChildViewById(id, rootView);
      if (pyramid == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (scroll == null) {
        break missingId;
      }

      // Cast to FrameLayout. A view of another class under this ID throws ClassCastException here.
      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      AppCompatTextView tvAchievement = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_beat;
      AppCompatTextView tvBeat = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tv_best;
      AppCompatTextView tvBest = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_best_hint;
      AppCompatTextView tvBestHint = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBestHint == null) {
        break missingId;
      }

      id = R.id.tv_best_title;
      AppCompatTextView tvBestTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tv_career;
      AppCompatTextView tvCareer = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_career_title;
      AppCompatTextView tvCareerTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCareerTitle == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      AppCompatTextView tvCurrentTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_ongoing;
      AppCompatTextView tvOngoing = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOngoing == null) {
        break missingId;
      }

      // This is the last of the 28 lookups, so a missing tv_page_title is reported only when the
      // 27 views before it were all found.
      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned views. The root is cast here to LinearLayout.
      return new ActivityCardDataBinding((LinearLayout) rootView, bestPhoto, bestPhotoContent,
          bestSection, btnAction, btnRevive, btnUnlock, careerSection, content, currentSection,
          ivBest, ivClose, ivEmpty, ivMaskedBest, pie, pyramid, scroll, toolbar, tvAchievement,
          tvBeat, tvBest, tvBestHint, tvBestTitle, tvCareer, tvCareerTitle, tvCurrent,
          tvCurrentTitle, tvOngoing, tvPageTitle);
    }
    // The message names the failed step's ID in its package:type/name form, for example
    // "com.teltezo.aircraft:id/tv_beat" when tv_beat is the first absent view.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
