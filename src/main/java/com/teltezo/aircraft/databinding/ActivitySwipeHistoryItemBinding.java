/*
 * Binds each activity_swipe_history_item row, whose root is a CardView, to a gift button, an icon
 * and two text views. inflate passes the new tree to bind. bind looks up the children in order and
 * reuses the root as clItem. It then returns the binding, or reports the first missing ID and
 * returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySwipeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnGift;

  /**
   * Always the same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final CardView clItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivitySwipeHistoryItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnGift, @NonNull CardView clItem,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the card root itself. When attachToParent is true,
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_swipe_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_gift;
      AppCompatImageView btnGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnGift == null) {
        break missingId;
      }

      // No lookup is needed for clItem, so id is not changed here. A later miss still reports the
      // right ID because each lookup sets id first.
      CardView clItem = (CardView) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ActivitySwipeHistoryItemBinding((CardView) rootView, btnGift, clItem, ivIcon,
          tvInfo, tvName);
    }
    // Reached only by break. Resolves the last assigned id to its resource name, reports it, and
    // returns null in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
