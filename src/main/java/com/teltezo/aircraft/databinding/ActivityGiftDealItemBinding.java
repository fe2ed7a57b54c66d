/*
 * Binds the twenty-one child views of the activity_gift_deal_item layout to typed public fields,
 * so callers can reach them without repeated lookups. Callers either use one of the two inflate
 * methods, which create the layout and delegate to bind, or pass an already inflated root straight
 * to bind. bind looks up every view in a fixed order and builds the binding only when all are
 * found. Otherwise it reports the first missing ID and returns null. The resulting object holds
 * the views for its lifetime and exposes the root through getRoot.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.text.DateTextView;
import com.teltezo.aircraft.common.views.text.MeetActionTextView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityGiftDealItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * The view fields are final and set once in the constructor, and bind builds a binding only
   * after every lookup returned non-null, so holders can use them without null checks.
   */
  public final TextView btnAgree;

  public final TextView btnRefuse;

  public final TextView btnTaskOpen;

  public final TextView btnTaskRefuse;

  public final ShapeableImageView ivAvatar;

  public final AppCompatImageView ivGift;

  public final LinearLayoutCompat llDate;

  public final LinearLayoutCompat llDateRequire;

  public final LinearLayoutCompat llTask;

  public final LinearLayout llTaskAction;

  public final LinearLayoutCompat llWxAction;

  public final MeetActionTextView tvAction;

  public final DateTextView tvDateAction1;

  public final DateTextView tvDateAction2;

  public final DateTextView tvDateAction3;

  public final TextView tvDateRequire;

  public final AppCompatTextView tvPhoneTip;

  public final TextView tvTaskDesc;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvWarning;

  /**
   * Private, so bind is the only way to build a binding, and every argument has been checked for
   * null before it arrives here.
   */
  private ActivityGiftDealItemBinding(ConstraintLayout rootView, TextView btnAgree,
      TextView btnRefuse, TextView btnTaskOpen, TextView btnTaskRefuse,
      ShapeableImageView ivAvatar, AppCompatImageView ivGift,
      LinearLayoutCompat llDate, LinearLayoutCompat llDateRequire,
      LinearLayoutCompat llTask, LinearLayout llTaskAction,
      LinearLayoutCompat llWxAction, MeetActionTextView tvAction,
      DateTextView tvDateAction1, DateTextView tvDateAction2,
      DateTextView tvDateAction3, TextView tvDateRequire,
      AppCompatTextView tvPhoneTip, TextView tvTaskDesc,
      AppCompatTextView tvTime, AppCompatTextView tvTitle,
      AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.btnTaskOpen = btnTaskOpen;
    this.btnTaskRefuse = btnTaskRefuse;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.llDate = llDate;
    this.llDateRequire = llDateRequire;
    this.llTask = llTask;
    this.llTaskAction = llTaskAction;
    this.llWxAction = llWxAction;
    this.tvAction = tvAction;
    this.tvDateAction1 = tvDateAction1;
    this.tvDateAction2 = tvDateAction2;
    this.tvDateAction3 = tvDateAction3;
    this.tvDateRequire = tvDateRequire;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and the view
   * is not attached anywhere; the caller must add it where needed.
   */
  public static ActivityGiftDealItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  public static ActivityGiftDealItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root, not the parent, which
    // is what bind must receive; a given parent still supplies layout params, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_gift_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null rather than throwing when a required view is absent, so callers must check the
   * result; a view of an unexpected type instead fails with ClassCastException at its cast.
   */
  public static ActivityGiftDealItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Only a break leaves this block without returning, so the reporting code after it runs just
    // when a lookup found nothing.
    missingId: {
      // Lookups stop at the first miss, so if both btn_refuse and tv_time are absent, only
      // btn_refuse is reported.
      id = R.id.btn_agree;
      TextView btnAgree = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_task_open;
      TextView btnTaskOpen = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnTaskOpen == null) {
        break missingId;
      }

      id = R.id.btn_task_refuse;
      TextView btnTaskRefuse = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnTaskRefuse == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_require;
      LinearLayoutCompat llDateRequire = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llDateRequire == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayoutCompat llTask = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_task_action;
      LinearLayout llTaskAction = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTaskAction == null) {
        break missingId;
      }

      id = R.id.ll_wx_action;
      LinearLayoutCompat llWxAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWxAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      MeetActionTextView tvAction = (MeetActionTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_date_action_1;
      DateTextView tvDateAction1 = (DateTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDateAction1 == null) {
        break missingId;
      }

      id = R.id.tv_date_action_2;
      DateTextView tvDateAction2 = (DateTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDateAction2 == null) {
        break missingId;
      }

      id = R.id.tv_date_action_3;
      DateTextView tvDateAction3 = (DateTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDateAction3 == null) {
        break missingId;
      }

      id = R.id.tv_date_require;
      TextView tvDateRequire = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDateRequire == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      AppCompatTextView tvPhoneTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root itself is cast, not looked
      // up.
      return new ActivityGiftDealItemBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          btnTaskOpen, btnTaskRefuse, ivAvatar, ivGift, llDate, llDateRequire, llTask,
          llTaskAction, llWxAction, tvAction, tvDateAction1, tvDateAction2, tvDateAction3,
          tvDateRequire, tvPhoneTip, tvTaskDesc, tvTime, tvTitle, tvWarning);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers receive null after the report and must handle it themselves.
    return null;
  }
}
