/*
 * Binds the share-journey bottom dialog layout to typed, final view fields so callers can reach
 * its children without repeated lookups. Callers either use inflate, which creates the layout and
 * hands the new root to bind, or call bind on a root inflated elsewhere. bind casts the root, then
 * looks up twenty-three child ids in a fixed order and builds the binding only when every lookup
 * succeeds. The private constructor sets each field once, so a binding reflects exactly one root
 * view. When a lookup fails, bind reports the resource name of the first id that was not found.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Holds one final reference per bound view; instances come only from bind, because the constructor
 * is private.
 */
public final class ViewDialogBottomShareJourenyBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind passes this same object again as
   * clRootDialog, so both fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to this type, so this field is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  /**
   * Resolved from fl_share_pic and cast to ConstraintLayout; a layout that declares another class
   * under that id makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flSharePic;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The only ShapeableImageView in this binding; its cast needs the layout to declare that
   * Material class, or a subclass, under iv_small.
   */
  @NonNull
  public final ShapeableImageView ivSmall;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  @NonNull
  public final LinearLayoutCompat ll7;

  @NonNull
  public final LinearLayoutCompat ll8;

  @NonNull
  public final LinearLayoutCompat llBar1;

  @NonNull
  public final LinearLayoutCompat llBar2;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llVisibility;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument without checks, relying on bind to stop before this point if any lookup
   * returned null.
   */
  private ViewDialogBottomShareJourenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootDialog, @NonNull ConstraintLayout flSharePic,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5,
      @NonNull AppCompatImageView iv6, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeableImageView ivSmall, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3, @NonNull LinearLayoutCompat ll4,
      @NonNull LinearLayoutCompat ll5, @NonNull LinearLayoutCompat ll6,
      @NonNull LinearLayoutCompat ll7, @NonNull LinearLayoutCompat ll8,
      @NonNull LinearLayoutCompat llBar1, @NonNull LinearLayoutCompat llBar2,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llVisibility,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRootDialog = clRootDialog;
    this.flSharePic = flSharePic;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivClose = ivClose;
    this.ivSmall = ivSmall;
    this.ivType = ivType;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.llBar1 = llBar1;
    this.llBar2 = llBar2;
    this.llDelete = llDelete;
    this.llVisibility = llVisibility;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding; when the binding was made with attachToParent false, the caller must
   * place this view itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ViewDialogBottomShareJourenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, then adds the root itself; passing parent
   * still lets the inflater build layout parameters that suit it. parent must be non-null when
   * attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ViewDialogBottomShareJourenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_share_joureny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first null lookup, so only that one id
   * is reported even when several are missing.
   */
  @NonNull
  public static ViewDialogBottomShareJourenyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of reaching the missing-id report.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if iv_5 is absent, the fl_share_pic and iv_4 lookups succeed, id is
      // left at R.id.iv_5, and that name is reported.
      id = R.id.fl_share_pic;
      ConstraintLayout flSharePic = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (flSharePic == null) {
        break missingId;
      }

      id = R.id.iv_4;
      // Each cast assumes the layout declares the matching class under that id; a mismatch throws
      // ClassCastException rather than being treated as missing.
      AppCompatImageView iv4 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      AppCompatImageView iv6 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ShapeableImageView ivSmall = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat ll3 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayoutCompat ll4 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayoutCompat ll5 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayoutCompat ll6 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayoutCompat ll7 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayoutCompat ll8 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_bar1;
      LinearLayoutCompat llBar1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBar1 == null) {
        break missingId;
      }

      id = R.id.ll_bar2;
      LinearLayoutCompat llBar2 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBar2 == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayoutCompat llDelete = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_visibility;
      LinearLayoutCompat llVisibility = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llVisibility == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; rootView is passed twice, once as the
      // root and once as clRootDialog.
      return new ViewDialogBottomShareJourenyBinding((ConstraintLayout) rootView, clRootDialog,
          flSharePic, iv4, iv5, iv6, ivClose, ivSmall, ivType, ll1, ll2, ll3, ll4, ll5, ll6, ll7,
          ll8, llBar1, llBar2, llDelete, llVisibility, tv4, tv5, tv6, tvTitle);
    }
    // getResourceName turns the int id into its full package:id/entry name, read from the root's
    // own resources, so the report names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
