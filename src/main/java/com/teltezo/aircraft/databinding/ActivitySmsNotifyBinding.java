/*
 * Binds the activity_sms_notify layout, whose root is a LinearLayoutCompat, to typed fields. These
 * cover a reminder-time item, a pending-gift container, a toolbar, a tip text, a divider and three
 * included sub-layouts. The inflate overloads create the tree and pass it to bind. bind searches
 * the root for each ID in turn, wraps the three included views with ActivityPushItemBinding.bind,
 * and builds the binding only when every lookup succeeds. On the first miss it reports that view's
 * resource name and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySmsNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UserInformationItem infoReminderTime;

  /**
   * A nested binding built from the view with ID layout_gift_reply, so the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final ActivityPushItemBinding layoutGiftReply;

  @NonNull
  public final LinearLayoutCompat layoutPendingGift;

  @NonNull
  public final ActivityPushItemBinding layoutPendingNotify;

  @NonNull
  public final ActivityPushItemBinding layoutReceiveGift;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvPendingTip;

  @NonNull
  public final View vReminderTimeDivider;

  private ActivitySmsNotifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserInformationItem infoReminderTime,
      @NonNull ActivityPushItemBinding layoutGiftReply,
      @NonNull LinearLayoutCompat layoutPendingGift,
      @NonNull ActivityPushItemBinding layoutPendingNotify,
      @NonNull ActivityPushItemBinding layoutReceiveGift, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvPendingTip, @NonNull View vReminderTimeDivider) {
    this.rootView = rootView;
    this.infoReminderTime = infoReminderTime;
    this.layoutGiftReply = layoutGiftReply;
    this.layoutPendingGift = layoutPendingGift;
    this.layoutPendingNotify = layoutPendingNotify;
    this.layoutReceiveGift = layoutReceiveGift;
    this.toolbar = toolbar;
    this.tvPendingTip = tvPendingTip;
    this.vReminderTimeDivider = vReminderTimeDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive. The root is then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break out of this labeled block leaves
    // id naming the first view that was not found. All later lookups are skipped.
    missingId: {
      id = R.id.info_reminder_time;
      UserInformationItem infoReminderTime = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoReminderTime == null) {
        break missingId;
      }

      id = R.id.layout_gift_reply;
      // This view is found as a plain View and handed to ActivityPushItemBinding.bind. The
      // constructor stores the resulting binding object, not the view.
      View layoutGiftReply = CommonUtils.findChildViewById(id, rootView);
      if (layoutGiftReply == null) {
        break missingId;
      }
      ActivityPushItemBinding binding_layoutGiftReply = ActivityPushItemBinding.bind(layoutGiftReply);

      id = R.id.layout_pending_gift;
      LinearLayoutCompat layoutPendingGift = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (layoutPendingGift == null) {
        break missingId;
      }

      id = R.id.layout_pending_notify;
      View layoutPendingNotify = CommonUtils.findChildViewById(id, rootView);
      if (layoutPendingNotify == null) {
        break missingId;
      }
      ActivityPushItemBinding binding_layoutPendingNotify = ActivityPushItemBinding.bind(layoutPendingNotify);

      id = R.id.layout_receive_gift;
      View layoutReceiveGift = CommonUtils.findChildViewById(id, rootView);
      if (layoutReceiveGift == null) {
        break missingId;
      }
      ActivityPushItemBinding binding_layoutReceiveGift = ActivityPushItemBinding.bind(layoutReceiveGift);

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pending_tip;
      AppCompatTextView tvPendingTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPendingTip == null) {
        break missingId;
      }

      id = R.id.v_reminder_time_divider;
      View vReminderTimeDivider = CommonUtils.findChildViewById(id, rootView);
      if (vReminderTimeDivider == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayoutCompat. A root of another type throws
      // ClassCastException here instead of taking the missing-ID path.
      return new ActivitySmsNotifyBinding((LinearLayoutCompat) rootView, infoReminderTime,
          binding_layoutGiftReply, layoutPendingGift, binding_layoutPendingNotify,
          binding_layoutReceiveGift, toolbar, tvPendingTip, vReminderTimeDivider);
    }
    // Reached only through break. getResourceName turns the stored ID into its full resource name
    // for the report, and the method then returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
