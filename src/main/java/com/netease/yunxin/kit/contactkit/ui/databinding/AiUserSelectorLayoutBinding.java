/*
 * Binds R.layout.ai_user_selector_layout. inflate builds the tree and passes the root to bind,
 * which resolves five views by id and wraps them, together with the root, in a holder that cannot
 * be changed. Its fields and lookup order match the friend selector binding exactly, but it
 * inflates a different layout resource, so the two classes cannot stand in for each other. When a
 * view is absent, bind reports its resource name and returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class AiUserSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchEmpty;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Reached only from bind, after all five lookups succeed.
   */
  private AiUserSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchEmpty,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.searchEmpty = searchEmpty;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiUserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiUserSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.ai_user_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AiUserSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below lands after this block, with id naming the view that came back
    // null.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if search_empty is missing, emptyLayout, emptyTv and recyclerView were already
      // found but are discarded, and tvNoResult is never looked up.
      id = R.id.search_empty;
      LinearLayout searchEmpty = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNoResult == null) {
        break missingId;
      }

      return new AiUserSelectorLayoutBinding((LinearLayout) rootView, emptyLayout, emptyTv,
          recyclerView, searchEmpty, tvNoResult);
    }
    // Converts the numeric id into its resource name for the report; the method then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
