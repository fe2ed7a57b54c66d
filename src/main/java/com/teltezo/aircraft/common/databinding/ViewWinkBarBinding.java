/*
 * Binds five children of the view_wink_bar layout: an icon, a title and value text, an inner
 * ConstraintLayout and a plain view. inflate needs a parent; it inflates the layout into that
 * parent and binds the parent as the root. bind checks each ID in a fixed order. On a null parent
 * or a missing child, the problem is passed to ErrorReporter.report and null is returned instead
 * of a binding.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewWinkBarBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView barIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView barTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView barValue;

  /**
   * Unlike itemLike in the travel-like binding, this ConstraintLayout is found by the cl_root ID
   * rather than taken from the root. It must be present like the other children.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final View vWink;

  private ViewWinkBarBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull AppCompatImageView barIcon,
      @androidx.annotation.NonNull AppCompatTextView barTitle,
      @androidx.annotation.NonNull AppCompatTextView barValue,
      @androidx.annotation.NonNull ConstraintLayout clRoot, @androidx.annotation.NonNull View vWink) {
    this.rootView = rootView;
    this.barIcon = barIcon;
    this.barTitle = barTitle;
    this.barValue = barValue;
    this.clRoot = clRoot;
    this.vWink = vWink;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewWinkBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    if (parent != null) {
      // After this call the layout's views sit under parent, so bind searches parent and keeps it
      // as getRoot().
      inflater.inflate(R.layout.view_wink_bar, parent);
      return bind(parent);
    }
    ErrorReporter.report("parent");
    // No inflation happens on this path; the caller gets null after the report.
    return null;
  }

  @androidx.annotation.NonNull
  public static ViewWinkBarBinding bind(@androidx.annotation.NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so the failure message can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.bar_icon;
      AppCompatImageView barIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (barIcon == null) {
        break missingId;
      }

      id = R.id.bar_title;
      AppCompatTextView barTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bar_value;
      AppCompatTextView barValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (barValue == null) {
        break missingId;
      }

      // Checked fourth. A layout missing cl_root fails here even when the icon, title and value
      // are all found.
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.v_wink;
      View vWink = CommonUtils.findChildViewById(id, rootView);
      if (vWink == null) {
        break missingId;
      }

      return new ViewWinkBarBinding(rootView, barIcon, barTitle, barValue, clRoot, vWink);
    }
    // Resolves only the failing ID to its resource name for the report, then falls through to
    // return null.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
