/*
 * Binds the fragment_swipe_item layout, a ConstraintLayout root holding eight required children,
 * several of them app-specific view classes, to typed final fields. inflate creates the tree and
 * forwards its root to bind. bind resolves the children one by one in id-name order. If all are
 * present, it builds the binding. Otherwise it reports the first missing id to ErrorReporter and
 * throws NullPointerException, so a caller never receives a binding with an unset field.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.UserChatButton;
import com.teltezo.aircraft.common.views.card.flash.FlashLayout;
import com.teltezo.aircraft.common.views.card.wink.WinkBar;
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemBinding implements ViewBinding {
  /**
   * Root view as a ConstraintLayout; getRoot returns it so the caller can place the whole item
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserChatButton bottomBtn;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final FlashLayout clFlash;

  @NonNull
  public final SwipeUserView rvUser;

  @NonNull
  public final LottieAnimationView scrollUpTip;

  @NonNull
  public final MaterialButton tvAiAvatar;

  @NonNull
  public final TextView tvSexyTip;

  @NonNull
  public final WinkBar winkBar;

  /**
   * Private so instances only come from bind, which passes a non-null view for every parameter.
   */
  private FragmentSwipeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserChatButton bottomBtn, @NonNull MaterialCardView cardContent,
      @NonNull FlashLayout clFlash, @NonNull SwipeUserView rvUser,
      @NonNull LottieAnimationView scrollUpTip, @NonNull MaterialButton tvAiAvatar,
      @NonNull TextView tvSexyTip, @NonNull WinkBar winkBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.cardContent = cardContent;
    this.clFlash = clFlash;
    this.rvUser = rvUser;
    this.scrollUpTip = scrollUpTip;
    this.tvAiAvatar = tvAiAvatar;
    this.tvSexyTip = tvSexyTip;
    this.winkBar = winkBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root; attaching happens next,
    // only when asked, and bind always gets the root.
    View root = inflater.inflate(R.layout.fragment_swipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block jumps past the constructor call to the failure path, where id
    // names the lookup that came back null.
    missingId: {
      id = R.id.bottom_btn;
      // The cast assumes the view with this id is a UserChatButton; a different type throws
      // ClassCastException rather than taking the null path.
      UserChatButton bottomBtn = (UserChatButton) CommonUtils.findChildViewById(id, rootView);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = (MaterialCardView) CommonUtils.findChildViewById(id, rootView);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cl_flash;
      FlashLayout clFlash = (FlashLayout) CommonUtils.findChildViewById(id, rootView);
      if (clFlash == null) {
        break missingId;
      }

      id = R.id.rv_user;
      SwipeUserView rvUser = (SwipeUserView) CommonUtils.findChildViewById(id, rootView);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.scroll_up_tip;
      LottieAnimationView scrollUpTip = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (scrollUpTip == null) {
        break missingId;
      }

      id = R.id.tv_ai_avatar;
      MaterialButton tvAiAvatar = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
      if (tvAiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sexy_tip;
      TextView tvSexyTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSexyTip == null) {
        break missingId;
      }

      id = R.id.wink_bar;
      WinkBar winkBar = (WinkBar) CommonUtils.findChildViewById(id, rootView);
      if (winkBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast fails if the layout's root is
      // not a ConstraintLayout.
      return new FragmentSwipeItemBinding((ConstraintLayout) rootView, bottomBtn, cardContent,
          clFlash, rvUser, scrollUpTip, tvAiAvatar, tvSexyTip, winkBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The throw follows the report, so a layout lacking one of these ids fails at bind time with
    // the same message that was reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
