/*
 * Holds typed references to the views of the activity_invite layout, so callers can reach them
 * without searching the tree again. Either inflate overload builds the layout and passes its root
 * to bind. bind resolves eight child ids in a fixed order and wraps the results in an instance
 * whose getRoot returns the ConstraintLayout root. The first absent id ends the search, is
 * reported by resource name through ErrorReporter, and bind then returns null instead of a
 * binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout only after every
   * child lookup succeeds, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnInvite;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Group gpContent;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llTableTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvTableDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnInvite, @NonNull ConstraintLayout clBanner,
      @NonNull Group gpContent, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayoutCompat llTableTitle, @NonNull RecyclerView rvItems,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvTableDesc) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.clBanner = clBanner;
    this.gpContent = gpContent;
    this.llEmpty = llEmpty;
    this.llTableTitle = llTableTitle;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvTableDesc = tvTableDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no layout params taken from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root from it, and attaching is done by hand below. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so after a break id names the first view
    // not found. With btn_invite present but gp_content and toolbar both absent, only gp_content
    // is reported, because lookups stop there.
    missingId: {
      id = R.id.btn_invite;
      // The lookup result is cast to the field's type, so a view under this id of another class
      // throws ClassCastException instead of being reported as missing.
      AircraftButton btnInvite = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.gp_content;
      Group gpContent = (Group) CommonUtils.findChildViewById(id, rootView);
      if (gpContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_table_title;
      LinearLayoutCompat llTableTitle = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTableTitle == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_table_desc;
      AppCompatTextView tvTableDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTableDesc == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. clBanner shares ConstraintLayout
      // with the root, and llEmpty shares LinearLayoutCompat with llTableTitle, so swapping either
      // pair would still compile.
      return new ActivityInviteBinding((ConstraintLayout) rootView, btnInvite, clBanner, gpContent,
          llEmpty, llTableTitle, rvItems, toolbar, tvTableDesc);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // message, and null is returned if the report call comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
