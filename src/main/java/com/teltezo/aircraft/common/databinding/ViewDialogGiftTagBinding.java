/*
 * Binds the view_dialog_gift_tag layout to typed references. The inflate overloads build the view
 * tree from the layout resource and always hand the new root to bind. bind walks that tree once,
 * looks up sixteen required children by ID and passes them, with the root, to the private
 * constructor. Every reference is final and set only there, so a binding never changes after bind
 * returns. If a child cannot be found, bind reports its resource name through ErrorReporter and
 * then throws.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogGiftTagBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it to ConstraintLayout only after all children are found,
   * so a root of another class fails with ClassCastException at that last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final View dH1;

  @NonNull
  public final View dH2;

  @NonNull
  public final View dividerH;

  @NonNull
  public final ConstraintLayout llTag1;

  @NonNull
  public final ConstraintLayout llTag2;

  @NonNull
  public final ConstraintLayout llTag3;

  @NonNull
  public final LinearLayoutCompat llTags;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTipDesc1;

  /**
   * Unlike the first and third tip descriptions, this one is typed as AppCompatTextView. bind
   * casts to exactly this type, so the layout's tv_tip_desc_2 view must be an AppCompatTextView or
   * a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTipDesc2;

  @NonNull
  public final TextView tvTipDesc3;

  @NonNull
  public final AppCompatTextView tvTipTitle1;

  @NonNull
  public final AppCompatTextView tvTipTitle2;

  @NonNull
  public final AppCompatTextView tvTipTitle3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so each stored argument is non-null.
   */
  private ViewDialogGiftTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull View dH1, @NonNull View dH2,
      @NonNull View dividerH, @NonNull ConstraintLayout llTag1, @NonNull ConstraintLayout llTag2,
      @NonNull ConstraintLayout llTag3, @NonNull LinearLayoutCompat llTags,
      @NonNull TextView tvDesc, @NonNull TextView tvTipDesc1,
      @NonNull AppCompatTextView tvTipDesc2, @NonNull TextView tvTipDesc3,
      @NonNull AppCompatTextView tvTipTitle1, @NonNull AppCompatTextView tvTipTitle2,
      @NonNull AppCompatTextView tvTipTitle3, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dH1 = dH1;
    this.dH2 = dH2;
    this.dividerH = dividerH;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTags = llTags;
    this.tvDesc = tvDesc;
    this.tvTipDesc1 = tvTipDesc1;
    this.tvTipDesc2 = tvTipDesc2;
    this.tvTipDesc3 = tvTipDesc3;
    this.tvTipTitle1 = tvTipTitle1;
    this.tvTipTitle2 = tvTipTitle2;
    this.tvTipTitle3 = tvTipTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater builds the root without layout params derived from a
   * parent. Use the three-argument overload with a parent when the root's layout_ attributes must
   * take effect.
   */
  @NonNull
  public static ViewDialogGiftTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGiftTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than the new root. The parent is still passed so the root gets layout params
    // built from it.
    View root = inflater.inflate(R.layout.view_dialog_gift_tag, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGiftTagBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      // id is declared outside the labeled block and assigned before each lookup, so after a break
      // it still holds the ID of the view that was not found.
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      // Lookups run in this fixed order and stop at the first null. For example, if both tv_desc
      // and tv_title are absent, only tv_desc is named, because it is checked earlier.
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.d_h_1;
      View dH1 = CommonUtils.findChildViewById(id, rootView);
      if (dH1 == null) {
        break missingId;
      }

      id = R.id.d_h_2;
      View dH2 = CommonUtils.findChildViewById(id, rootView);
      if (dH2 == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.ll_tag_1;
      ConstraintLayout llTag1 = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag_2;
      ConstraintLayout llTag2 = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tag_3;
      ConstraintLayout llTag3 = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTag3 == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayoutCompat llTags = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_1;
      TextView tvTipDesc1 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_2;
      AppCompatTextView tvTipDesc2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc_3;
      TextView tvTipDesc3 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_1;
      AppCompatTextView tvTipTitle1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_2;
      AppCompatTextView tvTipTitle2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title_3;
      AppCompatTextView tvTipTitle3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ViewDialogGiftTagBinding((ConstraintLayout) rootView, btnDone, dH1, dH2, dividerH,
          llTag1, llTag2, llTag3, llTags, tvDesc, tvTipDesc1, tvTipDesc2, tvTipDesc3, tvTipTitle1,
          tvTipTitle2, tvTipTitle3, tvTitle);
    }
    // The message is built twice, once for the report and once for the exception, so the report
    // goes out before the NullPointerException leaves bind. getResourceName gives the full name,
    // in the form package:id/btn_done.
    ErrorReporter.report("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
