/*
 * Binds the activity_attraction layout to typed fields. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind looks up thirteen views by ID under that
 * root, in a fixed order, and passes them with the root to the private constructor. The first ID
 * whose view is not found stops the lookups, and that ID's resource name is reported through
 * ErrorReporter. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.heart.HeartView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityAttractionBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five overlay TextViews are filled in order, from btn_overlay_1 through btn_overlay_5, by
   * the first five lookups in bind.
   */
  @NonNull
  public final TextView btnOverlay1;

  @NonNull
  public final TextView btnOverlay2;

  @NonNull
  public final TextView btnOverlay3;

  @NonNull
  public final TextView btnOverlay4;

  @NonNull
  public final TextView btnOverlay5;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llMirror;

  @NonNull
  public final ConstraintLayout llOverlay;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatImageView tvRankBg;

  /**
   * The constructor is private, so bind is the only way to build an instance, and each argument
   * has already passed its null check there.
   */
  private ActivityAttractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOverlay1, @NonNull TextView btnOverlay2, @NonNull TextView btnOverlay3,
      @NonNull TextView btnOverlay4, @NonNull TextView btnOverlay5, @NonNull HeartView heartView,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llMirror,
      @NonNull ConstraintLayout llOverlay, @NonNull NestedScrollView nsvScroll,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatImageView tvRankBg) {
    this.rootView = rootView;
    this.btnOverlay1 = btnOverlay1;
    this.btnOverlay2 = btnOverlay2;
    this.btnOverlay3 = btnOverlay3;
    this.btnOverlay4 = btnOverlay4;
    this.btnOverlay5 = btnOverlay5;
    this.heartView = heartView;
    this.llContainer = llContainer;
    this.llMirror = llMirror;
    this.llOverlay = llOverlay;
    this.nsvScroll = nsvScroll;
    this.toolbar = toolbar;
    this.tvRank = tvRank;
    this.tvRankBg = tvRankBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent, so no parent-derived layout parameters are applied to the inflated
   * root.
   */
  @NonNull
  public static ActivityAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so bind still gets the layout's own root and not the parent
    // that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.activity_attraction, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Every step repeats one pattern: set id, look the view up, cast it to its declared type, and
    // break out of this block on null. If a view of another type has that ID, the cast throws
    // ClassCastException.
    missingId: {
      // Example: if btn_overlay_1 and btn_overlay_2 are found but btn_overlay_3 is not, the third
      // check breaks with id equal to R.id.btn_overlay_3, and none of the ten later lookups run.
      id = R.id.btn_overlay_1;
      TextView btnOverlay1 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOverlay1 == null) {
        break missingId;
      }

      id = R.id.btn_overlay_2;
      TextView btnOverlay2 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOverlay2 == null) {
        break missingId;
      }

      id = R.id.btn_overlay_3;
      TextView btnOverlay3 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOverlay3 == null) {
        break missingId;
      }

      id = R.id.btn_overlay_4;
      TextView btnOverlay4 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOverlay4 == null) {
        break missingId;
      }

      id = R.id.btn_overlay_5;
      TextView btnOverlay5 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOverlay5 == null) {
        break missingId;
      }

      id = R.id.heart_view;
      HeartView heartView = (HeartView) CommonUtils.findChildViewById(id, rootView);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_mirror;
      LinearLayoutCompat llMirror = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llMirror == null) {
        break missingId;
      }

      id = R.id.ll_overlay;
      ConstraintLayout llOverlay = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_bg;
      AppCompatImageView tvRankBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (tvRankBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAttractionBinding((ConstraintLayout) rootView, btnOverlay1, btnOverlay2,
          btnOverlay3, btnOverlay4, btnOverlay5, heartView, llContainer, llMirror, llOverlay,
          nsvScroll, toolbar, tvRank, tvRankBg);
    }
    // getResourceName turns the numeric ID into a readable name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
