/*
 * Binds the contact_view_layout, whose views are placed directly into a caller-supplied container
 * rather than under a root of their own. inflate requires a parent, inflates into it, and then
 * runs bind against that parent. The binding's root is therefore the container itself. bind
 * resolves seven child views in order: three FrameLayouts, a header LinearLayout, a
 * ContactListView, a TitleBarView and a divider. The first missing one is reported by resource
 * name through ErrorReporter, and the method returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactViewLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever container was passed in, not a fixed layout
   * root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contactBodyLayout;

  @NonNull
  public final FrameLayout contactBodyTopLayout;

  @NonNull
  public final FrameLayout contactBottomLayout;

  @NonNull
  public final LinearLayout contactHeaderLayout;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final TitleBarView contactTitleLayout;

  @NonNull
  public final View divideLineTopForTitle;

  private ContactViewLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout contactBodyLayout, @NonNull FrameLayout contactBodyTopLayout,
      @NonNull FrameLayout contactBottomLayout, @NonNull LinearLayout contactHeaderLayout,
      @NonNull ContactListView contactListview, @NonNull TitleBarView contactTitleLayout,
      @NonNull View divideLineTopForTitle) {
    this.rootView = rootView;
    this.contactBodyLayout = contactBodyLayout;
    this.contactBodyTopLayout = contactBodyTopLayout;
    this.contactBottomLayout = contactBottomLayout;
    this.contactHeaderLayout = contactHeaderLayout;
    this.contactListview = contactListview;
    this.contactTitleLayout = contactTitleLayout;
    this.divideLineTopForTitle = divideLineTopForTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nowhere to place the inflated content. The method reports and
    // returns before calling the inflater.
    if (parent == null) {
        ErrorReporter.report("parent");
        return null;
    }
    // The two-argument inflate attaches the layout's content to parent. That is why bind runs on
    // parent and not on the returned view.
    inflater.inflate(R.layout.contact_view_layout, parent);
    // Lookups search the parent's subtree, so views the parent already held can satisfy an ID as
    // well.
    return bind(parent);
  }

  @NonNull
  public static ContactViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first absent child.
    missingId: {
      id = R.id.contact_body_layout;
      FrameLayout contactBodyLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contactBodyLayout == null) {
        break missingId;
      }

      id = R.id.contact_body_top_layout;
      FrameLayout contactBodyTopLayout =
          (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contactBodyTopLayout == null) {
        break missingId;
      }

      id = R.id.contact_bottom_layout;
      FrameLayout contactBottomLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contactBottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_header_layout;
      LinearLayout contactHeaderLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (contactHeaderLayout == null) {
        break missingId;
      }

      id = R.id.contact_listview;
      ContactListView contactListview =
          (ContactListView) CommonUtils.findChildViewById(id, rootView);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.contact_title_layout;
      TitleBarView contactTitleLayout = (TitleBarView) CommonUtils.findChildViewById(id, rootView);
      if (contactTitleLayout == null) {
        break missingId;
      }

      id = R.id.divide_line_top_for_title;
      // Plain View, so no cast is applied.
      View divideLineTopForTitle = CommonUtils.findChildViewById(id, rootView);
      if (divideLineTopForTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, unlike layouts whose binding casts the root to a concrete type.
      return new ContactViewLayoutBinding(rootView, contactBodyLayout, contactBodyTopLayout,
          contactBottomLayout, contactHeaderLayout, contactListview, contactTitleLayout,
          divideLineTopForTitle);
    }
    // Resolves the ID held in id to its resource name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
