/*
 * Binds view_cash_info_item, whose title, description and value views are inflated straight into a
 * parent supplied by the caller. inflate attaches the content to parent and binds against it, so
 * the binding's root is that parent. bind checks tv_item_desc, tv_item_title and tv_item_value in
 * that order and reports the first ID it cannot find.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewCashInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvItemDesc;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * An AppCompatEditText, unlike the two fields above, so its text is editable and can be read
   * back with getText.
   */
  @NonNull
  public final AppCompatEditText tvItemValue;

  private ViewCashInfoItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvItemDesc, @NonNull AppCompatTextView tvItemTitle,
      @NonNull AppCompatEditText tvItemValue) {
    this.rootView = rootView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Returning null here skips inflation entirely, so no views are added anywhere when parent is
    // null.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_cash_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCashInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_desc;
      AppCompatTextView tvItemDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      // The cast requires an AppCompatEditText at R.id.tv_item_value; any other view type there
      // throws ClassCastException.
      AppCompatEditText tvItemValue = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root stays typed as View because it is the caller's parent, not a view made by this
      // layout.
      return new ViewCashInfoItemBinding(rootView, tvItemDesc, tvItemTitle, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
