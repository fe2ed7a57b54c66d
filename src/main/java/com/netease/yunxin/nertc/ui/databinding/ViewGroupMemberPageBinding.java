/*
 * Binds the view_group_member_page layout, a ConstraintLayout holding four member cells and two
 * Guidelines. Each cell is found by id and then handed to
 * ViewItemGroupMemberOnTheCallLayoutBinding.bind. As a result, the page's item fields are nested
 * bindings that expose each cell's focus marker, avatar, texts and video slot, rather than raw
 * views. The guidelines are found last. A missing id at this level is reported by name and thrown
 * as a NullPointerException.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewGroupMemberPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose getRoot returns the cell view found under R.id.item1; item2 to item4
   * follow the same pattern.
   */
  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item1;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item2;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item3;

  @NonNull
  public final ViewItemGroupMemberOnTheCallLayoutBinding item4;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views can be constrained to;
   * holding it lets code move it at run time.
   */
  @NonNull
  public final Guideline lineH;

  @NonNull
  public final Guideline lineV;

  private ViewGroupMemberPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item1,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item2,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item3,
      @NonNull ViewItemGroupMemberOnTheCallLayoutBinding item4, @NonNull Guideline lineH,
      @NonNull Guideline lineV) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.lineH = lineH;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupMemberPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMemberPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the page root for bind; attaching to parent, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.view_group_member_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMemberPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the cell or guideline currently sought. Because each cell is bound right after it
    // is found, item1's own children are checked before item2 is even looked up.
    missingId: {
      id = R.id.item1;
      View item1 = CommonUtils.findChildViewById(id, rootView);
      if (item1 == null) {
        break missingId;
      }
      // Only the cell's presence is checked here. Its five children are checked inside the nested
      // bind, which reports a missing child itself.
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item1 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item1);

      id = R.id.item2;
      View item2 = CommonUtils.findChildViewById(id, rootView);
      if (item2 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item2 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item2);

      id = R.id.item3;
      View item3 = CommonUtils.findChildViewById(id, rootView);
      if (item3 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item3 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item3);

      id = R.id.item4;
      View item4 = CommonUtils.findChildViewById(id, rootView);
      if (item4 == null) {
        break missingId;
      }
      ViewItemGroupMemberOnTheCallLayoutBinding binding_item4 = ViewItemGroupMemberOnTheCallLayoutBinding.bind(item4);

      id = R.id.lineH;
      Guideline lineH = (Guideline) CommonUtils.findChildViewById(id, rootView);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.lineV;
      Guideline lineV = (Guideline) CommonUtils.findChildViewById(id, rootView);
      if (lineV == null) {
        break missingId;
      }

      // Reached once all four cells and both guidelines are found; rootView must be a
      // ConstraintLayout for the cast.
      return new ViewGroupMemberPageBinding((ConstraintLayout) rootView, binding_item1, binding_item2,
          binding_item3, binding_item4, lineH, lineV);
    }
    // Only ids tried at this level can reach here: item1 to item4, lineH or lineV.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
