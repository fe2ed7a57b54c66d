/*
 * Binds the chat_meesage_more_item_view layout to a background image, an icon and a text view held
 * on a ConstraintLayout root. inflate produces the view tree, optionally attaches it to the given
 * parent, and delegates to bind, which resolves each child by id and returns a binding holding all
 * of them. A missing child is both reported to ErrorReporter and raised as a NullPointerException
 * carrying the same message, so bind either returns a binding with every field set or throws.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatMeesageMoreItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBg;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView actionText;

  private ChatMeesageMoreItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBg, @NonNull AppCompatImageView actionIcon,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMeesageMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMeesageMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_meesage_more_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMeesageMoreItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bg;
      // Each cast assumes the view with this id has the declared type; a different widget type
      // under the same id fails with ClassCastException rather than taking the missing-view path.
      AppCompatImageView actionBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView actionIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      return new ChatMeesageMoreItemViewBinding((ConstraintLayout) rootView, actionBg, actionIcon,
          actionText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/action_text when the text view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
