/*
 * Binds the chat_calendar_day_item layout to typed fields. The two-argument inflate builds the
 * view tree from the layout resource and passes it to bind. bind finds the day TextView and the
 * today-label TextView under the LinearLayout root and builds the holder through the private
 * constructor. Once built, the holder's fields do not change.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTodayLabel;

  private ChatCalendarDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvTodayLabel) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTodayLabel = tvTodayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, but
    // attachment is left false and done by addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCalendarDayItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found; if
    // tvDay is found but tvTodayLabel is not, id holds R.id.tvTodayLabel.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTodayLabel;
      TextView tvTodayLabel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTodayLabel == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new ChatCalendarDayItemBinding((LinearLayout) rootView, tvDay, tvTodayLabel);
    }
    // Reached only through a break: the resource name of the missing id is reported and null is
    // returned in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
