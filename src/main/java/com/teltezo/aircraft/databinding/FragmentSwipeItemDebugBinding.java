/*
 * Binds the fragment_swipe_item_debug layout, a ConstraintLayout root with two text views, to
 * typed final fields. inflate creates the tree and passes its root to bind. bind checks tv_debug,
 * then tv_item_title. Only when both exist does it build the binding; otherwise it reports the
 * first missing id and throws NullPointerException.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDebug;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * Private; bind is the only caller and supplies non-null views found under rootView.
   */
  private FragmentSwipeItemDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDebug, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvDebug = tvDebug;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachment, if requested, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_swipe_item_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemDebugBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this block leaves id on the failed lookup; if tv_debug is missing,
    // tv_item_title is never searched.
    missingId: {
      id = R.id.tv_debug;
      AppCompatTextView tvDebug = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSwipeItemDebugBinding((ConstraintLayout) rootView, tvDebug, tvItemTitle);
    }
    // Converts the integer id into its full resource name so the report and exception identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
