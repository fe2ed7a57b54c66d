/*
 * Gives typed access to the views of the fun_chat_calendar_range_activity layout. These are the
 * searchTitleBar, the btnToday, btnLast7 and btnLast30 text views, the month title row, the week
 * header with its divider, and the rvCalendar RecyclerView. inflate builds the tree and delegates
 * to bind. bind checks eleven children and calls the private constructor with the LinearLayout
 * root only when every one is present. A missing child ends bind with a report of that ID's
 * resource name and a null result.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatCalendarRangeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView btnLast30;

  public final TextView btnLast7;

  public final TextView btnToday;

  public final ImageView ivMonthDropdown;

  public final LinearLayout monthTitleLayout;

  public final LinearLayout quickRangeLayout;

  public final RecyclerView rvCalendar;

  public final BackTitleBar searchTitleBar;

  public final TextView tvMonthTitle;

  /**
   * Typed as a plain View, so any widget under this ID passes bind without a cast.
   */
  public final View weekDivider;

  public final LinearLayout weekHeaderLayout;

  private FunChatCalendarRangeActivityBinding(LinearLayout rootView,
      TextView btnLast30, TextView btnLast7, TextView btnToday,
      ImageView ivMonthDropdown, LinearLayout monthTitleLayout,
      LinearLayout quickRangeLayout, RecyclerView rvCalendar,
      BackTitleBar searchTitleBar, TextView tvMonthTitle,
      View weekDivider, LinearLayout weekHeaderLayout) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunChatCalendarRangeActivityBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static FunChatCalendarRangeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params for the root from
    // parent. addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fun_chat_calendar_range_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatCalendarRangeActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and that order decides which ID
      // is reported when several are missing. With btnLast7 and rvCalendar both absent, btnLast7
      // is named.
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
      // The cast fails with ClassCastException if the layout uses a class other than RecyclerView
      // under this ID.
      RecyclerView rvCalendar = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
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
      // No cast is needed because the field is a plain View, so only absence is checked.
      View weekDivider = CommonUtils.findChildViewById(id, rootView);
      if (weekDivider == null) {
        break missingId;
      }

      id = R.id.weekHeaderLayout;
      LinearLayout weekHeaderLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (weekHeaderLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The compiler checks only
      // types, and several neighbours share TextView or LinearLayout, so a swap would compile and
      // bind the wrong views.
      return new FunChatCalendarRangeActivityBinding((LinearLayout) rootView, btnLast30, btnLast7,
          btnToday, ivMonthDropdown, monthTitleLayout, quickRangeLayout, rvCalendar, searchTitleBar,
          tvMonthTitle, weekDivider, weekHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A null here stands for whichever of the eleven lookups failed first.
    return null;
  }
}
