/*
 * Binds conversation_view_holder_item, whose whole layout is a single AppCompatTextView, so the
 * binding holds only that root and has no child fields. inflate creates the view and passes it to
 * bind, which wraps the root directly without any id lookup.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;

public final class ConversationViewHolderItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ConversationViewHolderItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationViewHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationViewHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the AppCompatTextView itself, which bind casts; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.conversation_view_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationViewHolderItemBinding bind(@NonNull View rootView) {
    // The only check is that a view was given. A null rootView is reported with the text rootView
    // and yields no binding, while a non-null view of another type throws ClassCastException at
    // the cast.
    if (rootView != null) {
      return new ConversationViewHolderItemBinding((AppCompatTextView) rootView);
    }
    ErrorReporter.report("rootView");
    return null;
  }
}
