/*
 * Binds the chat_view_holder_tip layout, whose ConstraintLayout root holds one AppCompatTextView
 * with id tv_tip. inflate builds the tree and delegates to bind, which finds the text view under
 * the root and wraps both in the binding; if the text view is absent, bind reports its resource
 * name and builds nothing.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatViewHolderTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id tv_tip during bind; it is final, so one binding always refers to
   * the same view.
   */
  @NonNull
  public final AppCompatTextView tvTip;

  private ChatViewHolderTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated ConstraintLayout itself; with true it would return
    // parent, and bind's cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.chat_view_holder_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewHolderTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      return new ChatViewHolderTipBinding((ConstraintLayout) rootView, tvTip);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/tv_tip, so
    // the report is readable; it throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
