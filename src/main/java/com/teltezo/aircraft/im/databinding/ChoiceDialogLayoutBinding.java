/*
 * Binds choice_dialog_layout, a ConstraintLayout root with two plain View lines and four TextViews
 * for the title, the content and the positive and negative actions. inflate creates the tree and
 * hands it to bind. bind collects all six children by id and passes them, with the root, to the
 * private constructor, so a binding exists only when every child is present. A missing child is
 * reported by its resource name instead.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChoiceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast and any view type with id line_bottom is
   * accepted; the same holds for lineDivide.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  private ChoiceDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View lineBottom,
      @NonNull View lineDivide, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogNegative, @NonNull TextView tvDialogPositive,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineDivide = lineDivide;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not turned into
    // LayoutParams and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_dialog_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a caller passing attachToParent true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = CommonUtils.findChildViewById(id, rootView);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_divide;
      View lineDivide = CommonUtils.findChildViewById(id, rootView);
      if (lineDivide == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      // Each TextView cast assumes the layout declares a TextView or subclass under that id; any
      // other type throws ClassCastException here instead of being reported as missing.
      TextView tvDialogContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      TextView tvDialogNegative = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The constructor takes the six children in the same order as the lookups; the root cast
      // throws ClassCastException if the view is not a ConstraintLayout.
      return new ChoiceDialogLayoutBinding((ConstraintLayout) rootView, lineBottom, lineDivide,
          tvDialogContent, tvDialogNegative, tvDialogPositive, tvDialogTitle);
    }
    // Reached only after a break, with id holding the first child that was not found, for example
    // R.id.tv_dialog_positive if the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
