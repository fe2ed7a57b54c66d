/*
 * Binds the chat_view_holder_random_qa layout to typed references: a ConstraintLayout root with
 * two TextView children. inflate creates the view tree and hands its root to bind, and bind finds
 * both children by id and passes them with the root to the private constructor. bind can also be
 * called on a view tree that already exists. If a child lookup finds nothing, no binding is built
 * and the missing resource name goes to ErrorReporter instead.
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

public final class ChatViewHolderRandomQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFinishQa;

  @NonNull
  public final TextView tvRandomQa;

  private ChatViewHolderRandomQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFinishQa, @NonNull TextView tvRandomQa) {
    this.rootView = rootView;
    this.tvFinishQa = tvFinishQa;
    this.tvRandomQa = tvRandomQa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderRandomQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderRandomQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout root rather than
    // parent, so bind always receives the layout's own view. parent still supplies the layout
    // params, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.chat_view_holder_random_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewHolderRandomQaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order tv_finish_qa, then tv_random_qa. If both are absent, only
      // tv_finish_qa is reported, because the block exits at the first null.
      id = R.id.tv_finish_qa;
      TextView tvFinishQa = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFinishQa == null) {
        break missingId;
      }

      id = R.id.tv_random_qa;
      TextView tvRandomQa = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRandomQa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new ChatViewHolderRandomQaBinding((ConstraintLayout) rootView, tvFinishQa, tvRandomQa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
