/*
 * Binds the fragment_stage layout to typed fields for its views. inflate builds the view tree from
 * R.layout.fragment_stage and hands the root to bind. bind looks up each required child by id in a
 * fixed order, then passes all of them to the private constructor, with the root cast to
 * ConstraintLayout. Callers either inflate a new tree or call bind on one they already have, and
 * both paths end in bind. The first id whose lookup returns null ends the lookups; its resource
 * name goes to ErrorReporter, and bind returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentStageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutStageHideTip;

  @NonNull
  public final TextView tabBall;

  @NonNull
  public final LinearLayoutCompat tabBallBubble;

  @NonNull
  public final View tabBallIndicator;

  @NonNull
  public final TextView tabFeed;

  @NonNull
  public final View tabFeedIndicator;

  @NonNull
  public final AppCompatTextView tabSwipe;

  @NonNull
  public final View tabSwipeIndicator;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvBallBubbleFire;

  @NonNull
  public final AppCompatTextView tvBallBubbleText;

  @NonNull
  public final AppCompatTextView tvStageHideTip;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is set
   * once from a non-null view.
   */
  private FragmentStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutStageHideTip, @NonNull TextView tabBall,
      @NonNull LinearLayoutCompat tabBallBubble, @NonNull View tabBallIndicator,
      @NonNull TextView tabFeed, @NonNull View tabFeedIndicator,
      @NonNull AppCompatTextView tabSwipe, @NonNull View tabSwipeIndicator,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvBallBubbleFire,
      @NonNull AppCompatTextView tvBallBubbleText, @NonNull AppCompatTextView tvStageHideTip,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.layoutStageHideTip = layoutStageHideTip;
    this.tabBall = tabBall;
    this.tabBallBubble = tabBallBubble;
    this.tabBallIndicator = tabBallIndicator;
    this.tabFeed = tabFeed;
    this.tabFeedIndicator = tabFeedIndicator;
    this.tabSwipe = tabSwipe;
    this.tabSwipeIndicator = tabSwipeIndicator;
    this.toolbar = toolbar;
    this.tvBallBubbleFire = tvBallBubbleFire;
    this.tvBallBubbleText = tvBallBubbleText;
    this.tvStageHideTip = tvStageHideTip;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root-level layout_ attributes of fragment_stage are
   * not turned into layout params.
   */
  @NonNull
  public static FragmentStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the next step, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStageBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing; e.g. if
    // tab_ball is absent, id is R.id.tab_ball when the block is left, and the eleven lookups after
    // it are skipped.
    int id;
    missingId: {
      id = R.id.layout_stage_hide_tip;
      LinearLayoutCompat layoutStageHideTip = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (layoutStageHideTip == null) {
        break missingId;
      }

      id = R.id.tab_ball;
      TextView tabBall = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tabBall == null) {
        break missingId;
      }

      id = R.id.tab_ball_bubble;
      LinearLayoutCompat tabBallBubble = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (tabBallBubble == null) {
        break missingId;
      }

      id = R.id.tab_ball_indicator;
      View tabBallIndicator = CommonUtils.findChildViewById(id, rootView);
      if (tabBallIndicator == null) {
        break missingId;
      }

      id = R.id.tab_feed;
      TextView tabFeed = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tabFeed == null) {
        break missingId;
      }

      id = R.id.tab_feed_indicator;
      View tabFeedIndicator = CommonUtils.findChildViewById(id, rootView);
      if (tabFeedIndicator == null) {
        break missingId;
      }

      id = R.id.tab_swipe;
      AppCompatTextView tabSwipe = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tabSwipe == null) {
        break missingId;
      }

      id = R.id.tab_swipe_indicator;
      View tabSwipeIndicator = CommonUtils.findChildViewById(id, rootView);
      if (tabSwipeIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ball_bubble_fire;
      AppCompatTextView tvBallBubbleFire = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBallBubbleFire == null) {
        break missingId;
      }

      id = R.id.tv_ball_bubble_text;
      AppCompatTextView tvBallBubbleText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBallBubbleText == null) {
        break missingId;
      }

      id = R.id.tv_stage_hide_tip;
      AppCompatTextView tvStageHideTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStageHideTip == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast is where a root
      // that is not a ConstraintLayout fails with ClassCastException, after every child was
      // already found.
      return new FragmentStageBinding((ConstraintLayout) rootView, layoutStageHideTip, tabBall,
          tabBallBubble, tabBallIndicator, tabFeed, tabFeedIndicator, tabSwipe, tabSwipeIndicator,
          toolbar, tvBallBubbleFire, tvBallBubbleText, tvStageHideTip, vpContent);
    }
    // getResourceName gives the full name in package:type/entry form, which ErrorReporter receives
    // after the fixed prefix; getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
