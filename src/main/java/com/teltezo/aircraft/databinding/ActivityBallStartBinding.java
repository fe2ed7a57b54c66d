/*
 * Wraps an inflated activity_ball_start layout in one object that holds a typed reference to each
 * of its twelve named child views plus the ConstraintLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID, casts it to the field's class and passes them
 * all to the private constructor. If any lookup returns null, bind reports the first missing ID
 * through ErrorReporter and returns null instead of a binding. Every field is final and is set
 * once, in the constructor.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityBallStartBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelectGift;

  @NonNull
  public final AircraftButton btnSubmit;

  @NonNull
  public final AppCompatEditText etSignature;

  /**
   * Three fields share the UserInformationItem class (this one, layoutExitModule and
   * layoutImpressionModule), so bind tells them apart only by the ID each was found under.
   */
  @NonNull
  public final UserInformationItem layoutAnonymousModule;

  @NonNull
  public final UserInformationItem layoutExitModule;

  @NonNull
  public final LinearLayout layoutGiftModule;

  @NonNull
  public final AppCompatTextView layoutGiftModuleTitle;

  @NonNull
  public final UserInformationItem layoutImpressionModule;

  @NonNull
  public final AppCompatTextView layoutRuleBanner;

  @NonNull
  public final RecyclerView rvSelectedGifts;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvGiftEmptyHint;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * these fields is assigned null.
   */
  private ActivityBallStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSelectGift, @NonNull AircraftButton btnSubmit,
      @NonNull AppCompatEditText etSignature, @NonNull UserInformationItem layoutAnonymousModule,
      @NonNull UserInformationItem layoutExitModule, @NonNull LinearLayout layoutGiftModule,
      @NonNull AppCompatTextView layoutGiftModuleTitle,
      @NonNull UserInformationItem layoutImpressionModule,
      @NonNull AppCompatTextView layoutRuleBanner, @NonNull RecyclerView rvSelectedGifts,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvGiftEmptyHint) {
    this.rootView = rootView;
    this.btnSelectGift = btnSelectGift;
    this.btnSubmit = btnSubmit;
    this.etSignature = etSignature;
    this.layoutAnonymousModule = layoutAnonymousModule;
    this.layoutExitModule = layoutExitModule;
    this.layoutGiftModule = layoutGiftModule;
    this.layoutGiftModuleTitle = layoutGiftModuleTitle;
    this.layoutImpressionModule = layoutImpressionModule;
    this.layoutRuleBanner = layoutRuleBanner;
    this.rvSelectedGifts = rvSelectedGifts;
    this.toolbar = toolbar;
    this.tvGiftEmptyHint = tvGiftEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a parent and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the new root rather than the parent, and
    // bind needs that root. Passing parent still lets the inflater build layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.activity_ball_start, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers must
      // pass a parent whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallStartBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so the code after the block can still read the
    // last ID tried when a break leaves it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. Lookups run in alphabetical order of ID name, so when several views are missing,
      // only the first of them in that order is reported.
      id = R.id.btn_select_gift;
      // If a view is found under this ID but is of another class, the cast throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView btnSelectGift = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSelectGift == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AircraftButton btnSubmit = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_signature;
      AppCompatEditText etSignature = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.layout_anonymous_module;
      UserInformationItem layoutAnonymousModule = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (layoutAnonymousModule == null) {
        break missingId;
      }

      id = R.id.layout_exit_module;
      UserInformationItem layoutExitModule = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (layoutExitModule == null) {
        break missingId;
      }

      id = R.id.layout_gift_module;
      LinearLayout layoutGiftModule = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutGiftModule == null) {
        break missingId;
      }

      id = R.id.layout_gift_module_title;
      AppCompatTextView layoutGiftModuleTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (layoutGiftModuleTitle == null) {
        break missingId;
      }

      id = R.id.layout_impression_module;
      UserInformationItem layoutImpressionModule = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (layoutImpressionModule == null) {
        break missingId;
      }

      id = R.id.layout_rule_banner;
      AppCompatTextView layoutRuleBanner = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (layoutRuleBanner == null) {
        break missingId;
      }

      id = R.id.rv_selected_gifts;
      RecyclerView rvSelectedGifts = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvSelectedGifts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gift_empty_hint;
      AppCompatTextView tvGiftEmptyHint = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftEmptyHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is cast without a check, so the
      // view passed to bind must be a ConstraintLayout.
      return new ActivityBallStartBinding((ConstraintLayout) rootView, btnSelectGift, btnSubmit,
          etSignature, layoutAnonymousModule, layoutExitModule, layoutGiftModule,
          layoutGiftModuleTitle, layoutImpressionModule, layoutRuleBanner, rvSelectedGifts, toolbar,
          tvGiftEmptyHint);
    }
    // Reached only through a break, with id still naming the first absent view. getResourceName
    // gives the full form, for example "com.teltezo.aircraft:id/btn_submit" when btn_select_gift was
    // found but btn_submit was not.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
