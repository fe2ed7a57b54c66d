/*
 * Wraps the item_ball_receiving_footer layout, whose root is itself a TextView. Both inflate paths
 * end in bind, which builds one binding holding that single view twice: as the root and as
 * tvFooterNotice.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;

public final class ItemBallReceivingFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFooterNotice;

  private ItemBallReceivingFooterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFooterNotice) {
    this.rootView = rootView;
    this.tvFooterNotice = tvFooterNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallReceivingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallReceivingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only the attachToParent flag leads to the addView call,
    // so with that flag false a null parent is accepted.
    View root = inflater.inflate(R.layout.item_ball_receiving_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallReceivingFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }
    // The footer has no children to look up because the root view is the notice text, so both
    // fields refer to the same object.
    TextView tvFooterNotice = (TextView) rootView;

    return new ItemBallReceivingFooterBinding((TextView) rootView, tvFooterNotice);
  }
}
