/*
 * Binds the fragment_ball layout. inflate builds the tree detached from any parent, attaches it by
 * hand when asked, and calls bind, which looks up thirteen children by id in a fixed order. Three
 * of them are included layouts: bind finds each one's root View and hands it to the matching
 * binding class's bind. This binding therefore holds nested FragmentBallClosedBinding,
 * FragmentBallEmptyBinding and ItemBallReceivingFooterBinding instances. Any missing direct child
 * makes bind report its id's resource name and return null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentBallBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final AppCompatImageView btnStartFloat;

 public final FrameLayout flHeaderBanner;

 public final AppCompatImageView ivExitReceiver;

 public final AppCompatImageView ivFilter;

 public final AppCompatImageView ivSearch;

 /**
  * Nested binding for the layout_closed include. Its views are reached through this object, e.g.
  * layoutClosed.tvClosedHours, and its root through its getRoot.
  */
 public final FragmentBallClosedBinding layoutClosed;

 public final FragmentBallEmptyBinding layoutEmpty;

 public final ItemBallReceivingFooterBinding layoutReceivingBottomNotice;

 public final LinearLayoutCompat llReceivingHeader;

 public final RecyclerView recyclerView;

 public final SmartRefreshLayout refreshLayout;

 public final TopBar toolbar;

 public final AppCompatTextView tvReceivingMode;

 private FragmentBallBinding(ConstraintLayout rootView, AppCompatImageView btnStartFloat,
     FrameLayout flHeaderBanner, AppCompatImageView ivExitReceiver, AppCompatImageView ivFilter,
     AppCompatImageView ivSearch, FragmentBallClosedBinding layoutClosed,
     FragmentBallEmptyBinding layoutEmpty,
     ItemBallReceivingFooterBinding layoutReceivingBottomNotice,
     LinearLayoutCompat llReceivingHeader, RecyclerView recyclerView,
     SmartRefreshLayout refreshLayout, TopBar toolbar, AppCompatTextView tvReceivingMode) {
  this.rootView = rootView;
  this.btnStartFloat = btnStartFloat;
  this.flHeaderBanner = flHeaderBanner;
  this.ivExitReceiver = ivExitReceiver;
  this.ivFilter = ivFilter;
  this.ivSearch = ivSearch;
  this.layoutClosed = layoutClosed;
  this.layoutEmpty = layoutEmpty;
  this.layoutReceivingBottomNotice = layoutReceivingBottomNotice;
  this.llReceivingHeader = llReceivingHeader;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.toolbar = toolbar;
  this.tvReceivingMode = tvReceivingMode;
 }

 @Override
 public ConstraintLayout getRoot() {
  return rootView;
 }

 public static FragmentBallBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 public static FragmentBallBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // The inflater never attaches, so root is always the fragment_ball root that bind casts to
  // ConstraintLayout. parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.fragment_ball, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static FragmentBallBinding bind(View rootView) {
  int id;
  // id is reassigned before each lookup, so on a break it names the first absent view. For
  // example, with iv_filter missing, the three views before it pass, id is R.id.iv_filter, and
  // nothing after it is looked up.
  missingId: {
   id = R.id.btn_start_float;
   AppCompatImageView btnStartFloat = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (btnStartFloat == null) {
    break missingId;
   }

   id = R.id.fl_header_banner;
   FrameLayout flHeaderBanner = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
   if (flHeaderBanner == null) {
    break missingId;
   }

   id = R.id.iv_exit_receiver;
   AppCompatImageView ivExitReceiver = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (ivExitReceiver == null) {
    break missingId;
   }

   id = R.id.iv_filter;
   AppCompatImageView ivFilter = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (ivFilter == null) {
    break missingId;
   }

   id = R.id.iv_search;
   AppCompatImageView ivSearch = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (ivSearch == null) {
    break missingId;
   }

   id = R.id.layout_closed;
   // Looked up as a plain View because only its existence is checked here; its children are
   // resolved by the nested binding's bind.
   View layoutClosed = CommonUtils.findChildViewById(id, rootView);
   if (layoutClosed == null) {
    break missingId;
   }
   // The nested bind's result is stored as returned, with no null check in this method. If
   // layout_closed lacks tv_closed_hours, that bind reports it, this value is null, and the outer
   // binding is still built.
   FragmentBallClosedBinding binding_layoutClosed = FragmentBallClosedBinding.bind(layoutClosed);

   id = R.id.layout_empty;
   View layoutEmpty = CommonUtils.findChildViewById(id, rootView);
   if (layoutEmpty == null) {
    break missingId;
   }
   // Same pattern as layout_closed: FragmentBallEmptyBinding.bind needs btn_start_empty inside
   // this include.
   FragmentBallEmptyBinding binding_layoutEmpty = FragmentBallEmptyBinding.bind(layoutEmpty);

   id = R.id.layout_receiving_bottom_notice;
   View layoutReceivingBottomNotice = CommonUtils.findChildViewById(id, rootView);
   if (layoutReceivingBottomNotice == null) {
    break missingId;
   }
   // The footer include is bound through ItemBallReceivingFooterBinding.bind, which runs its own
   // lookups; any null it returns is passed on unchanged.
   ItemBallReceivingFooterBinding binding_layoutReceivingBottomNotice = ItemBallReceivingFooterBinding.bind(layoutReceivingBottomNotice);

   id = R.id.ll_receiving_header;
   LinearLayoutCompat llReceivingHeader = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
   if (llReceivingHeader == null) {
    break missingId;
   }

   id = R.id.recycler_view;
   RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
   if (recyclerView == null) {
    break missingId;
   }

   id = R.id.refresh_layout;
   SmartRefreshLayout refreshLayout = (SmartRefreshLayout) CommonUtils.findChildViewById(id, rootView);
   if (refreshLayout == null) {
    break missingId;
   }

   id = R.id.toolbar;
   TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
   if (toolbar == null) {
    break missingId;
   }

   id = R.id.tv_receiving_mode;
   AppCompatTextView tvReceivingMode = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvReceivingMode == null) {
    break missingId;
   }

   // Arguments follow the constructor's order. Swapping two of the same type, such as the
   // AppCompatImageView ones, would still compile but bind the wrong views.
   return new FragmentBallBinding((ConstraintLayout) rootView, btnStartFloat, flHeaderBanner,
       ivExitReceiver, ivFilter, ivSearch, binding_layoutClosed, binding_layoutEmpty,
       binding_layoutReceivingBottomNotice, llReceivingHeader, recyclerView, refreshLayout, toolbar,
       tvReceivingMode);
  }
  // Reached only via a break from a direct lookup; a null from a nested bind does not lead here.
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  return null;
 }
}
