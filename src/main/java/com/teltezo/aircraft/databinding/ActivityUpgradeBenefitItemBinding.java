/*
 * Holds typed references to the views of the activity_upgrade_benefit_item layout, so callers can
 * reach each view without looking it up again. The two inflate overloads build the view tree from
 * the layout and pass its root to bind. bind looks up each required child ID in a fixed order and
 * stops at the first one that is not found. It reports that view's resource name through
 * ErrorReporter and returns null; when all views are found it builds the binding through the
 * private constructor. Every field is final and set once, so a binding stays tied to the single
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances come only from bind, because the constructor is private; every public field points
 * into the same tree whose root getRoot returns.
 */
public final class ActivityUpgradeBenefitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout descriptionRow;

  @NonNull
  public final LinearLayout descriptionText;

  @NonNull
  public final AppCompatImageView ivDescriptionIcon;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivSuper;

  @NonNull
  public final FrameLayout lightCell;

  @NonNull
  public final FrameLayout superCell;

  @NonNull
  public final LinearLayout tableRow;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only after bind has checked every view for null.
   */
  private ActivityUpgradeBenefitItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout descriptionRow, @NonNull LinearLayout descriptionText,
      @NonNull AppCompatImageView ivDescriptionIcon, @NonNull AppCompatImageView ivDivider,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLight,
      @NonNull AppCompatImageView ivSuper, @NonNull FrameLayout lightCell,
      @NonNull FrameLayout superCell, @NonNull LinearLayout tableRow,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescriptionTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.descriptionRow = descriptionRow;
    this.descriptionText = descriptionText;
    this.ivDescriptionIcon = ivDescriptionIcon;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.ivLight = ivLight;
    this.ivSuper = ivSuper;
    this.lightCell = lightCell;
    this.superCell = superCell;
    this.tableRow = tableRow;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params suited to that parent
    // without attaching the root. Attaching is done by addView below, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upgrade_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBenefitItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup. When a lookup returns null, the labeled block is left with id
    // still naming that view, and the report below uses it.
    int id;
    // The lookups run in this order, so if several views are absent only the earliest is reported;
    // for example, description_row is reported before tv_title.
    missingId: {
      id = R.id.description_row;
      LinearLayout descriptionRow = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.description_text;
      LinearLayout descriptionText = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iv_description_icon;
      AppCompatImageView ivDescriptionIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      AppCompatImageView ivDivider = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_light;
      AppCompatImageView ivLight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_super;
      AppCompatImageView ivSuper = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.light_cell;
      FrameLayout lightCell = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (lightCell == null) {
        break missingId;
      }

      id = R.id.super_cell;
      FrameLayout superCell = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (superCell == null) {
        break missingId;
      }

      id = R.id.table_row;
      LinearLayout tableRow = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      AppCompatTextView tvDescriptionTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityUpgradeBenefitItemBinding((FrameLayout) rootView, descriptionRow,
          descriptionText, ivDescriptionIcon, ivDivider, ivIcon, ivLight, ivSuper, lightCell,
          superCell, tableRow, tvDescription, tvDescriptionTitle, tvTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, for example one
    // ending in id/description_row. The caller then receives null.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
