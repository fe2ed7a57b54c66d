/*
 * Holds typed references to the views of the fragment_inbox_item layout so callers reach each
 * child through a field instead of repeated id lookups. Either inflate overload builds the view
 * tree and passes its root to bind, or callers call bind on a view already inflated from that
 * layout. bind resolves every required child in turn and constructs the binding only when all are
 * present; otherwise it reports the first missing id and returns null. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as clItem.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.LevelImageView;

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentInboxItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type ends bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnActionChat;

  @NonNull
  public final AppCompatTextView btnActionSorry;

  @NonNull
  public final AppCompatTextView btnActionThanks;

  @NonNull
  public final AppCompatTextView btnActionWeather;

  @NonNull
  public final TextView btnTaskOpen;

  @NonNull
  public final TextView btnTaskRefuse;

  @NonNull
  public final BurnMaskView burnMask;

  /**
   * Same object as rootView: bind stores the root itself here instead of looking up a child, so
   * clItem and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flSmsImage;

  @NonNull
  public final AppCompatTextView idDealTime;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSmsState;

  @NonNull
  public final TextView ivUnread;

  @NonNull
  public final LevelImageView ivVipBadge;

  @NonNull
  public final LinearLayoutCompat llSms;

  @NonNull
  public final LinearLayout llTaskAction;

  @NonNull
  public final LinearLayoutCompat llThanks;

  @NonNull
  public final PAGView pvSmsState;

  @NonNull
  public final AppCompatTextView tvAccepted;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvSmsState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null; each field therefore holds a real view for the life of the
   * object.
   */
  private FragmentInboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView btnActionChat,
      @NonNull AppCompatTextView btnActionSorry, @NonNull AppCompatTextView btnActionThanks,
      @NonNull AppCompatTextView btnActionWeather, @NonNull TextView btnTaskOpen,
      @NonNull TextView btnTaskRefuse, @NonNull BurnMaskView burnMask,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clMessage,
      @NonNull FrameLayout flSmsImage, @NonNull AppCompatTextView idDealTime,
      @NonNull ShapeableImageView ivIcon, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivSmsState, @NonNull TextView ivUnread,
      @NonNull LevelImageView ivVipBadge, @NonNull LinearLayoutCompat llSms,
      @NonNull LinearLayout llTaskAction, @NonNull LinearLayoutCompat llThanks,
      @NonNull PAGView pvSmsState, @NonNull AppCompatTextView tvAccepted,
      @NonNull AppCompatTextView tvMessage, @NonNull TextView tvSmsState,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnActionChat = btnActionChat;
    this.btnActionSorry = btnActionSorry;
    this.btnActionThanks = btnActionThanks;
    this.btnActionWeather = btnActionWeather;
    this.btnTaskOpen = btnTaskOpen;
    this.btnTaskRefuse = btnTaskRefuse;
    this.burnMask = burnMask;
    this.clItem = clItem;
    this.clMessage = clMessage;
    this.flSmsImage = flSmsImage;
    this.idDealTime = idDealTime;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivSmsState = ivSmsState;
    this.ivUnread = ivUnread;
    this.ivVipBadge = ivVipBadge;
    this.llSms = llSms;
    this.llTaskAction = llTaskAction;
    this.llThanks = llThanks;
    this.pvSmsState = pvSmsState;
    this.tvAccepted = tvAccepted;
    this.tvMessage = tvMessage;
    this.tvSmsState = tvSmsState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the exact view given to bind; after inflate, that is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root from its XML layout_
   * attributes; whatever container later adds the root supplies them.
   */
  @NonNull
  public static FragmentInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without adding it, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already in parent when the lookups
    // start.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id, in field order, and casts it to its field
   * type. A view of the wrong type throws ClassCastException at its cast, while an absent one
   * leaves the block early with id still holding that view's id. A partly matching tree yields no
   * binding at all.
   */
  public static FragmentInboxItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    // Any break skips the constructor call and falls to the report below; the block has no normal
    // exit because it ends in return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_action_chat;
      AppCompatTextView btnActionChat = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnActionChat == null) {
        break missingId;
      }

      id = R.id.btn_action_sorry;
      AppCompatTextView btnActionSorry = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnActionSorry == null) {
        break missingId;
      }

      id = R.id.btn_action_thanks;
      AppCompatTextView btnActionThanks = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnActionThanks == null) {
        break missingId;
      }

      id = R.id.btn_action_weather;
      AppCompatTextView btnActionWeather = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnActionWeather == null) {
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

      id = R.id.burn_mask;
      BurnMaskView burnMask = (BurnMaskView) CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      // No lookup here, so id is not updated and this step cannot take the missing-view path; only
      // a root that is not a ConstraintLayout fails, by ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cl_message;
      ConstraintLayout clMessage = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.fl_sms_image;
      FrameLayout flSmsImage = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flSmsImage == null) {
        break missingId;
      }

      id = R.id.id_deal_time;
      AppCompatTextView idDealTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (idDealTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_sms_state;
      AppCompatImageView ivSmsState = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSmsState == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      TextView ivUnread = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      LevelImageView ivVipBadge = (LevelImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayoutCompat llSms = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_task_action;
      LinearLayout llTaskAction = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTaskAction == null) {
        break missingId;
      }

      id = R.id.ll_thanks;
      LinearLayoutCompat llThanks = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llThanks == null) {
        break missingId;
      }

      id = R.id.pv_sms_state;
      PAGView pvSmsState = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (pvSmsState == null) {
        break missingId;
      }

      id = R.id.tv_accepted;
      AppCompatTextView tvAccepted = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sms_state;
      TextView tvSmsState = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSmsState == null) {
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

      id = R.id.v_divider;
      // No cast is needed because the field is typed as plain View.
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root is passed twice, once as
      // rootView and once as clItem.
      return new FragmentInboxItemBinding((ConstraintLayout) rootView, barrier, btnActionChat,
          btnActionSorry, btnActionThanks, btnActionWeather, btnTaskOpen, btnTaskRefuse, burnMask,
          clItem, clMessage, flSmsImage, idDealTime, ivIcon, ivImage, ivSmsState, ivUnread,
          ivVipBadge, llSms, llTaskAction, llThanks, pvSmsState, tvAccepted, tvMessage, tvSmsState,
          tvTime, tvTitle, vDivider);
    }
    // Example: if the ll_sms lookup returns null, id still holds R.id.ll_sms, and getResourceName
    // turns it into a name in package:type/entry form ending in id/ll_sms, which goes into the
    // message.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // This line runs only if report returns normally. bind then yields null, and both inflate
    // overloads return that same null to their callers.
    return null;
  }
}
