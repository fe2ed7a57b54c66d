/*
 * Wraps the fun_chat_calendar_day_item layout, a LinearLayout root holding the tvDay and
 * tvTodayLabel text views, in a typed holder. inflate creates the views and calls bind, which
 * returns null after reporting if either text view is absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatCalendarDayItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDay;

  public final TextView tvTodayLabel;

  private FunChatCalendarDayItemBinding(LinearLayout rootView, TextView tvDay,
      TextView tvTodayLabel) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTodayLabel = tvTodayLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunChatCalendarDayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunChatCalendarDayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fun_chat_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatCalendarDayItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTodayLabel;
      // This lookup runs only when tvDay was found, so a report naming tvTodayLabel means tvDay
      // exists.
      TextView tvTodayLabel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTodayLabel == null) {
        break missingId;
      }

      return new FunChatCalendarDayItemBinding((LinearLayout) rootView, tvDay, tvTodayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Null is the result for either missing child, so callers must check it before reading tvDay
    // or tvTodayLabel.
    return null;
  }
}
