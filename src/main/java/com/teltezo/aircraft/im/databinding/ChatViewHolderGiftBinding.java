/*
 * Binds the eleven named child views of the chat_view_holder_gift layout, including a
 * GiftCardAnimationView and a PAGView, to final fields under a ConstraintLayout root. inflate
 * creates the tree from the layout and hands it to bind. bind walks the IDs in a fixed order and
 * casts each found view to its field's type. The first ID that yields null ends the walk: its
 * resource name is passed to ErrorReporter, and null is returned. Only a tree containing every ID
 * produces a binding, built once through the private constructor.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.chat.viewholder.GiftCardAnimationView;

import org.libpag.PAGView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatViewHolderGiftBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flSmsImage;

  @NonNull
  public final GiftCardAnimationView ivGift;

  @NonNull
  public final AppCompatImageView ivSmsState;

  @NonNull
  public final LinearLayoutCompat llSms;

  @NonNull
  public final PAGView pvSmsState;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvMoney;

  /**
   * Typed as TextView while the other text fields are AppCompatTextView, so the cast in bind
   * accepts either class for tv_sms_state.
   */
  @NonNull
  public final TextView tvSmsState;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ChatViewHolderGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGift, @NonNull FrameLayout flSmsImage,
      @NonNull GiftCardAnimationView ivGift, @NonNull AppCompatImageView ivSmsState,
      @NonNull LinearLayoutCompat llSms, @NonNull PAGView pvSmsState,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvMoney, @NonNull TextView tvSmsState,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.flSmsImage = flSmsImage;
    this.ivGift = ivGift;
    this.ivSmsState = ivSmsState;
    this.llSms = llSms;
    this.pvSmsState = pvSmsState;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvMoney = tvMoney;
    this.tvSmsState = tvSmsState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag. The flag only controls the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_view_holder_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewHolderGiftBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID across the labeled block, so the failure path knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.fl_gift;
      FrameLayout flGift = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.fl_sms_image;
      FrameLayout flSmsImage = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flSmsImage == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      // If the view with this ID is of another class, the cast throws ClassCastException instead
      // of taking the reporting path.
      GiftCardAnimationView ivGift = (GiftCardAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_sms_state;
      AppCompatImageView ivSmsState = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSmsState == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayoutCompat llSms = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.pv_sms_state;
      // The same cast rule applies: pv_sms_state must be a PAGView or a subclass of it.
      PAGView pvSmsState = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (pvSmsState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sms_state;
      TextView tvSmsState = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSmsState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the layout root to
      // be a ConstraintLayout.
      return new ChatViewHolderGiftBinding((ConstraintLayout) rootView, flGift, flSmsImage, ivGift,
          ivSmsState, llSms, pvSmsState, tvDesc, tvGiftName, tvMoney, tvSmsState, tvStatus);
    }
    // Example: if tv_money is absent, the walk stops right after tv_gift_name succeeds. id is then
    // R.id.tv_money, and tv_sms_state and tv_status are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if the reporter returns, in which case callers, inflate included, get null.
    return null;
  }
}
