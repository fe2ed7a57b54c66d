/*
 * Binds the chat_calendar_month_item layout: a month header TextView, a divider View and a
 * RecyclerView for the month grid, all under a LinearLayout root. inflate creates the tree from
 * the layout resource and passes it to bind. bind looks the three children up one by one and only
 * builds the holder when every lookup succeeds. The fields are final and set once in the private
 * constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatCalendarMonthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMonthGrid;

  @NonNull
  public final TextView tvMonthHeader;

  @NonNull
  public final View vMonthDivider;

  private ChatCalendarMonthItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMonthGrid, @NonNull TextView tvMonthHeader,
      @NonNull View vMonthDivider) {
    this.rootView = rootView;
    this.rvMonthGrid = rvMonthGrid;
    this.tvMonthHeader = tvMonthHeader;
    this.vMonthDivider = vMonthDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root without attaching it; attaching is
    // left to the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_calendar_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCalendarMonthItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order grid, header, divider, and the first null result stops the chain;
    // if the header and divider are both absent, only R.id.tvMonthHeader ends up in id and is
    // reported.
    int id;
    missingId: {
      id = R.id.rvMonthGrid;
      RecyclerView rvMonthGrid = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvMonthGrid == null) {
        break missingId;
      }

      id = R.id.tvMonthHeader;
      TextView tvMonthHeader = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMonthHeader == null) {
        break missingId;
      }

      id = R.id.vMonthDivider;
      // No cast is applied, so the divider may be any View subclass in the layout.
      View vMonthDivider = CommonUtils.findChildViewById(id, rootView);
      if (vMonthDivider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChatCalendarMonthItemBinding((LinearLayout) rootView, rvMonthGrid, tvMonthHeader,
          vMonthDivider);
    }
    // id still holds the identifier of the lookup that failed; its resource name goes to
    // ErrorReporter.report, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
