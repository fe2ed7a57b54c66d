/*
 * Gives typed access to the nine child views of R.layout.view_dialog_direct_ball_select_gift,
 * under a ConstraintLayout root. inflate creates the layout and hands the root to bind. bind
 * resolves each child by id in field order and returns a binding only when none is null. The first
 * missing child ends the search: its id is reported through ErrorReporter.report and null is
 * returned. bind only wires references; it sets no adapter, text or animation.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogDirectBallSelectGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final FrameLayout flGiftIcon;

  @NonNull
  public final PagAnimationView ivPreview;

  @NonNull
  public final ConstraintLayout llNameRow;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final AppCompatTextView tvPreviewDesc;

  @NonNull
  public final AppCompatTextView tvPreviewExchange;

  @NonNull
  public final AppCompatTextView tvPreviewName;

  @NonNull
  public final View vBottomMask;

  private ViewDialogDirectBallSelectGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull FrameLayout flGiftIcon,
      @NonNull PagAnimationView ivPreview, @NonNull ConstraintLayout llNameRow,
      @NonNull RecyclerView rvGifts, @NonNull AppCompatTextView tvPreviewDesc,
      @NonNull AppCompatTextView tvPreviewExchange, @NonNull AppCompatTextView tvPreviewName,
      @NonNull View vBottomMask) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flGiftIcon = flGiftIcon;
    this.ivPreview = ivPreview;
    this.llNameRow = llNameRow;
    this.rvGifts = rvGifts;
    this.tvPreviewDesc = tvPreviewDesc;
    this.tvPreviewExchange = tvPreviewExchange;
    this.tvPreviewName = tvPreviewName;
    this.vBottomMask = vBottomMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogDirectBallSelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the view detached, for callers
    // that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogDirectBallSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means root is always the
    // layout's own top view. It is never the parent, so bind always receives the ConstraintLayout
    // it casts.
    View root = inflater.inflate(R.layout.view_dialog_direct_ball_select_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogDirectBallSelectGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the view that
      // failed.
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fl_gift_icon;
      FrameLayout flGiftIcon = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      // The preview is cast to the project's PagAnimationView. A view of another class under
      // iv_preview throws ClassCastException rather than being reported as missing.
      PagAnimationView ivPreview = (PagAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_name_row;
      // llNameRow is resolved and cast as a ConstraintLayout, so the layout must declare that
      // class for this id.
      ConstraintLayout llNameRow = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llNameRow == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      // Only the reference is captured here. Whoever uses the binding must attach the adapter that
      // fills the gift list.
      RecyclerView rvGifts = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.tv_preview_desc;
      AppCompatTextView tvPreviewDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPreviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_preview_exchange;
      AppCompatTextView tvPreviewExchange = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPreviewExchange == null) {
        break missingId;
      }

      id = R.id.tv_preview_name;
      AppCompatTextView tvPreviewName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPreviewName == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      // vBottomMask needs no cast because the field type is View.
      View vBottomMask = CommonUtils.findChildViewById(id, rootView);
      if (vBottomMask == null) {
        break missingId;
      }

      // At this point all nine lookups have returned non-null views, which is what the @NonNull
      // fields promise.
      return new ViewDialogDirectBallSelectGiftBinding((ConstraintLayout) rootView, btnDone,
          flGiftIcon, ivPreview, llNameRow, rvGifts, tvPreviewDesc, tvPreviewExchange, tvPreviewName,
          vBottomMask);
    }
    // The message is the fixed prefix concatenated with the resource name of the id that failed,
    // for example one ending in id/rv_gifts when the list is absent.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
