/*
 * Binds the chat_emoji_layout_expression layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up the image and text children by id
 * and wraps them, with the root, in a new binding. bind can also be called directly on a view
 * already inflated from the same layout. A failed lookup jumps out of a labeled block with id
 * still set to the view that was missing, so the report names that view.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatEmojiLayoutExpressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpression;

  @NonNull
  public final TextView tvExpression;

  private ChatEmojiLayoutExpressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpression, @NonNull TextView tvExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiLayoutExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiLayoutExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because LayoutInflater.inflate with true
    // returns the parent rather than the inflated view, and bind needs the layout's own root;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.chat_emoji_layout_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiLayoutExpressionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if iv_expression is
    // found but tv_expression is not, id still holds R.id.tv_expression at the break.
    missingId: {
      id = R.id.iv_expression;
      AppCompatImageView ivExpression = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      TextView tvExpression = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvExpression == null) {
        break missingId;
      }

      return new ChatEmojiLayoutExpressionBinding((ConstraintLayout) rootView, ivExpression,
          tvExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
