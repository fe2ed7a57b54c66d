/*
 * Holds typed references to the views of an inflated activity_report layout, so the screen can
 * reach the submit button, the text input, nine reason rows, the picture list and the toolbar as
 * fields. The inflate overloads build the layout and hand its root to bind. bind resolves
 * twenty-two children by ID in a fixed order and creates the instance only when every one of them
 * is present. clRoot is not looked up; it is the root view itself, so clRoot and getRoot return
 * the same object. A missing child stops the chain, is reported by its resource name, and yields
 * null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnSubmit;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * Same object as rootView and getRoot(). bind assigns it straight from its argument rather than
   * searching the hierarchy, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * A ConstraintLayout Group is a helper that is found like any other view. Changing its
   * visibility applies to the views it references, not to children of its own.
   */
  @NonNull
  public final Group gpOther;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * reason1 through reason9 are nine separate fields backed by the IDs reason_1 to reason_9, and
   * bind checks them in numeric order. Adding a tenth takes a field, a constructor parameter, an
   * assignment, a lookup block and a constructor argument, all kept in the same position.
   */
  @NonNull
  public final UserCenterInfoView reason1;

  @NonNull
  public final UserCenterInfoView reason2;

  @NonNull
  public final UserCenterInfoView reason3;

  @NonNull
  public final UserCenterInfoView reason4;

  @NonNull
  public final UserCenterInfoView reason5;

  @NonNull
  public final UserCenterInfoView reason6;

  @NonNull
  public final UserCenterInfoView reason7;

  @NonNull
  public final UserCenterInfoView reason8;

  @NonNull
  public final UserCenterInfoView reason9;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final View vPicDivider;

  /**
   * Parameters follow the field order, and bind is the only caller. Any reordering here must be
   * mirrored in the argument list at the end of bind, or views of the same type, such as the nine
   * reason rows or the text views, would be silently swapped.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnSubmit, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatEditText etInput,
      @NonNull Group gpOther, @NonNull LinearLayoutCompat llReason,
      @NonNull NestedScrollView nsvScroll, @NonNull UserCenterInfoView reason1,
      @NonNull UserCenterInfoView reason2, @NonNull UserCenterInfoView reason3,
      @NonNull UserCenterInfoView reason4, @NonNull UserCenterInfoView reason5,
      @NonNull UserCenterInfoView reason6, @NonNull UserCenterInfoView reason7,
      @NonNull UserCenterInfoView reason8, @NonNull UserCenterInfoView reason9,
      @NonNull RecyclerView rvPic, @NonNull TopBar toolbar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvReason, @NonNull View vPicDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAdd = clAdd;
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.gpOther = gpOther;
    this.llReason = llReason;
    this.nsvScroll = nsvScroll;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.reason7 = reason7;
    this.reason8 = reason8;
    this.reason9 = reason9;
    this.rvPic = rvPic;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.vPicDivider = vPicDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent, so it gets no
   * parent layout params and is not attached.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent supplies layout params while attachment
    // stays under the explicit addView below. A null parent with attachToParent true fails at that
    // addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null when a required child is missing and the reporter returns normally. Callers of
   * the inflate overloads receive that same null, despite their annotation.
   */
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // The label and the String declared after the block share a name but live in separate Java
    // namespaces. Every break leaves id holding the ID whose lookup just failed.
    missingId: {
      id = R.id.btn_submit;
      AircraftButton btnSubmit = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clAdd == null) {
        break missingId;
      }

      // The cast happens here, before the lookups from et_input onward. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point, and the later lookups
      // never run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_input;
      AppCompatEditText etInput = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gp_other;
      Group gpOther = (Group) CommonUtils.findChildViewById(id, rootView);
      if (gpOther == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nsvScroll == null) {
        break missingId;
      }

      // The nine reason lookups run in numeric order. If both reason_4 and reason_7 are absent,
      // only reason_4 is reported, because the first break skips everything after it.
      id = R.id.reason_1;
      UserCenterInfoView reason1 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      UserCenterInfoView reason2 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      UserCenterInfoView reason3 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      UserCenterInfoView reason4 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason_5;
      UserCenterInfoView reason5 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason_6;
      UserCenterInfoView reason6 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason6 == null) {
        break missingId;
      }

      id = R.id.reason_7;
      UserCenterInfoView reason7 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason7 == null) {
        break missingId;
      }

      id = R.id.reason_8;
      UserCenterInfoView reason8 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason8 == null) {
        break missingId;
      }

      id = R.id.reason_9;
      UserCenterInfoView reason9 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (reason9 == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      // Kept as a plain View, so this lookup needs no cast, and only the view's presence is
      // checked.
      id = R.id.v_pic_divider;
      View vPicDivider = CommonUtils.findChildViewById(id, rootView);
      if (vPicDivider == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as clRoot. Both
      // fields end up referring to the same ConstraintLayout.
      return new ActivityReportBinding((ConstraintLayout) rootView, btnSubmit, clAdd, clRoot,
          etInput, gpOther, llReason, nsvScroll, reason1, reason2, reason3, reason4, reason5,
          reason6, reason7, reason8, reason9, rvPic, toolbar, tvAdd, tvDesc, tvNumber, tvReason,
          vPicDivider);
    }
    // Example: if btn_submit and cl_add are found but et_input is not, id is R.id.et_input.
    // getResourceName returns a name of the form package:id/et_input, and the message names that
    // view. No later lookups have run at that point.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
