/*
 * Binds the chat_calendar_month_picker_dialog layout, whose LinearLayout root holds one
 * RecyclerView for months and one for years. inflate creates the tree and passes it to bind. bind
 * finds both lists by id and builds the holder only when both are present. Otherwise it reports
 * the first missing id and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatCalendarMonthPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  private ChatCalendarMonthPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvYear) {
    this.rootView = rootView;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCalendarMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCalendarMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // through addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_calendar_month_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCalendarMonthPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when the labelled block is left early, id tells
    // which list was missing; rvMonth is checked before rvYear.
    int id;
    missingId: {
      id = R.id.rvMonth;
      RecyclerView rvMonth = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvYear;
      RecyclerView rvYear = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree with another root type throws
      // ClassCastException.
      return new ChatCalendarMonthPickerDialogBinding((LinearLayout) rootView, rvMonth, rvYear);
    }
    // Reached only through a break: the name of the missing id is reported and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
