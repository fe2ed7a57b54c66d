/*
 * Binds the activity_upgrade_item layout. inflate builds the tree and hands it to bind. bind casts
 * the root to FrameLayout and exposes it both as the root and as card, then looks up four children
 * in order. The first missing child leaves the labeled block, its resource name is passed to
 * ErrorReporter, and null is returned.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityUpgradeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final LinearLayout productText;

  @NonNull
  public final AppCompatTextView tvItemSubtitle;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvItemValue;

  private ActivityUpgradeItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout card,
      @NonNull LinearLayout productText, @NonNull AppCompatTextView tvItemSubtitle,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.card = card;
    this.productText = productText;
    this.tvItemSubtitle = tvItemSubtitle;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_upgrade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the card.
      FrameLayout card = (FrameLayout) rootView;

      // The card cast above runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException without reaching the report. id is set before each lookup so that the
      // report always names the lookup that failed.
      id = R.id.product_text;
      LinearLayout productText = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (productText == null) {
        break missingId;
      }

      id = R.id.tv_item_subtitle;
      AppCompatTextView tvItemSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemValue == null) {
        break missingId;
      }

      // card and the root are the same object, so card and getRoot() return one FrameLayout.
      return new ActivityUpgradeItemBinding((FrameLayout) rootView, card, productText,
          tvItemSubtitle, tvItemTitle, tvItemValue);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
