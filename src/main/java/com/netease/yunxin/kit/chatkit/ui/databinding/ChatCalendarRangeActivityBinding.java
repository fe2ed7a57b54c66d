/*
 * Binds the chat_calendar_range_activity layout to eleven typed fields under a LinearLayout root.
 * They are the title bar, the month title with its dropdown icon, the three quick-range TextViews,
 * the week header and its divider, and the calendar RecyclerView. inflate creates the tree from
 * the layout resource and passes it to bind. bind resolves every child by id before it calls the
 * private constructor. If a child is missing, bind reports its id and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatCalendarRangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLast30;

  @NonNull
  public final TextView btnLast7;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final ImageView ivMonthDropdown;

  @NonNull
  public final LinearLayout monthTitleLayout;

  @NonNull
  public final LinearLayout quickRangeLayout;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final BackTitleBar searchTitleBar;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final View weekDivider;

  @NonNull
  public final LinearLayout weekHeaderLayout;

  private ChatCalendarRangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLast30, @NonNull TextView btnLast7, @NonNull TextView btnToday,
      @NonNull ImageView ivMonthDropdown, @NonNull LinearLayout monthTitleLayout,
      @NonNull LinearLayout quickRangeLayout, @NonNull RecyclerView rvCalendar,
      @NonNull BackTitleBar searchTitleBar, @NonNull TextView tvMonthTitle,
      @NonNull View weekDivider, @NonNull LinearLayout weekHeaderLayout) {
    this.rootView = rootView;
    this.btnLast30 = btnLast30;
    this.btnLast7 = btnLast7;
    this.btnToday = btnToday;
    this.ivMonthDropdown = ivMonthDropdown;
    this.monthTitleLayout = monthTitleLayout;
    this.quickRangeLayout = quickRangeLayout;
    this.rvCalendar = rvCalendar;
    this.searchTitleBar = searchTitleBar;
    this.tvMonthTitle = tvMonthTitle;
    this.weekDivider = weekDivider;
    this.weekHeaderLayout = weekHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCalendarRangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCalendarRangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params for the
    // root; the manual addView afterwards requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.chat_calendar_range_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCalendarRangeActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // The lookups follow the field names alphabetically; when several views are missing, only
      // the first in this order is reported, for example btnToday ahead of rvCalendar.
      id = R.id.btnLast30;
      TextView btnLast30 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnLast30 == null) {
        break missingId;
      }

      id = R.id.btnLast7;
      TextView btnLast7 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnLast7 == null) {
        break missingId;
      }

      id = R.id.btnToday;
      TextView btnToday = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.ivMonthDropdown;
      ImageView ivMonthDropdown = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMonthDropdown == null) {
        break missingId;
      }

      id = R.id.monthTitleLayout;
      LinearLayout monthTitleLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (monthTitleLayout == null) {
        break missingId;
      }

      id = R.id.quickRangeLayout;
      LinearLayout quickRangeLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (quickRangeLayout == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      // BackTitleBar is a widget from the common UI module, so the view with this id must be that
      // class or the cast throws ClassCastException.
      BackTitleBar searchTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.weekDivider;
      // weekDivider is kept as a plain View, so any view type with this id is accepted.
      View weekDivider = CommonUtils.findChildViewById(id, rootView);
      if (weekDivider == null) {
        break missingId;
      }

      id = R.id.weekHeaderLayout;
      LinearLayout weekHeaderLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (weekHeaderLayout == null) {
        break missingId;
      }

      // The root cast needs the bound view to be a LinearLayout; the found children are passed in
      // the same order as the constructor's parameters.
      return new ChatCalendarRangeActivityBinding((LinearLayout) rootView, btnLast30, btnLast7,
          btnToday, ivMonthDropdown, monthTitleLayout, quickRangeLayout, rvCalendar, searchTitleBar,
          tvMonthTitle, weekDivider, weekHeaderLayout);
    }
    // Only reachable through a break: the missing id's resource name is reported and null is
    // returned instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
