/*
 * Binds the fragment_inbox layout, whose root is a LinearLayoutCompat, to its RecyclerView and
 * SmartRefreshLayout. The inflate methods inflate the layout and pass its root to bind. bind finds
 * both views by ID and builds the binding, or reports the first one missing by resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentInboxBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentInboxBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvItems,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root the layout's own view rather
    // than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Last ID tried; after a failed lookup it names that view in the report below.
    int id;
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) CommonUtils.findChildViewById(id, rootView);
      if (srlRefresh == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new FragmentInboxBinding((LinearLayoutCompat) rootView, rvItems, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If the report call returns, callers get null instead of a binding.
    return null;
  }
}
