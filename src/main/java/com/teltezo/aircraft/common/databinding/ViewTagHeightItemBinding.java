/*
 * Binds view_tag_height_item.xml, whose ConstraintLayout root also serves as the clEmotion
 * container and holds a single text view. inflate creates the root and adds it to parent on
 * request. bind then looks up tv_value and, if it is absent, reports it and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_tag_height_item.xml
 */
public final class ViewTagHeightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clEmotion;

  @NonNull
  public final AppCompatTextView tvValue;

  private ViewTagHeightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmotion, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.clEmotion = clEmotion;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagHeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagHeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind gets that root rather than
    // parent.
    View root = inflater.inflate(R.layout.view_tag_height_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagHeightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type throws
      // ClassCastException, and tv_value is the only id the report can ever name.
      ConstraintLayout clEmotion = (ConstraintLayout) rootView;

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewTagHeightItemBinding((ConstraintLayout) rootView, clEmotion, tvValue);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
