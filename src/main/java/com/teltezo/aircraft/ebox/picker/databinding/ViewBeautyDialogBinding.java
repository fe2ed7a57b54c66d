/*
 * Binds the view_beauty_dialog layout, whose LinearLayoutCompat root is also exposed as
 * dialogRoot, together with six required child views such as a RecyclerView and a CenterSeekBar.
 * inflate builds the tree and passes it to bind, which checks each child id in order and builds
 * the binding only when all of them are found. If a lookup fails, bind reports the resource name
 * of that id and returns null.
 */
package com.teltezo.aircraft.ebox.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.ebox.picker.R;
import com.teltezo.aircraft.ebox.picker.views.CenterSeekBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Fields are final and assigned only in the private constructor. rootView and dialogRoot always
 * hold the same object.
 */
public final class ViewBeautyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat beautyPanelContainer;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnReset;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogRoot;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CenterSeekBar seekBarTwoWay;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * rootView and dialogRoot arrive as two parameters, but bind passes the same view for both.
   */
  private ViewBeautyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat beautyPanelContainer, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnReset, @NonNull LinearLayoutCompat dialogRoot,
      @NonNull RecyclerView rvItems, @NonNull CenterSeekBar seekBarTwoWay,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.beautyPanelContainer = beautyPanelContainer;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.dialogRoot = dialogRoot;
    this.rvItems = rvItems;
    this.seekBarTwoWay = seekBarTwoWay;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // requires a non-null parent, because addView below runs on it.
    View root = inflater.inflate(R.layout.view_beauty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, except that dialogRoot is taken directly from the root between
    // btn_reset and rv_items.
    missingId: {
      id = R.id.beauty_panel_container;
      LinearLayoutCompat beautyPanelContainer = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (beautyPanelContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      // No id is set and no null check is made, because the root itself is the dialog root. The
      // cast throws ClassCastException for a root that is not a LinearLayoutCompat, before
      // rv_items is looked up.
      LinearLayoutCompat dialogRoot = (LinearLayoutCompat) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.seek_bar_two_way;
      // CenterSeekBar is a project class; a view of any other class under seek_bar_two_way throws
      // ClassCastException here.
      CenterSeekBar seekBarTwoWay = (CenterSeekBar) CommonUtils.findChildViewById(id, rootView);
      if (seekBarTwoWay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so both fields receive the same
      // LinearLayoutCompat.
      return new ViewBeautyDialogBinding((LinearLayoutCompat) rootView, beautyPanelContainer,
          btnClose, btnReset, dialogRoot, rvItems, seekBarTwoWay, tvDialogTitle);
    }
    // id still holds the last id assigned before the break; the dialogRoot step never changes it,
    // so a failure at rv_items reports rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
