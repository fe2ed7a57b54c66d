/*
 * Binds the base_team_verify_list_layout layout to typed fields. inflate builds the view tree from
 * the resource and hands its root to bind, which finds five child views by id and stores them with
 * the LinearLayout root. Callers either use one of the two inflate overloads or call bind on a
 * view they already inflated from the same layout. Every child lookup must succeed for an instance
 * to be built. The first missing id ends the search, is reported through ErrorReporter, and bind
 * returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class BaseTeamVerifyListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view given to bind; getRoot returns it as a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView emptyIv;

  @NonNull public final LinearLayout emptyLayout;

  @NonNull public final TextView emptyTv;

  @NonNull public final RecyclerView rvList;

  @NonNull public final TextView tvTips;

  private BaseTeamVerifyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIv, @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull RecyclerView rvList, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.rvList = rvList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTeamVerifyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTeamVerifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attaching is left to the explicit addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_team_verify_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTeamVerifyListLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if emptyIv is found but empty_layout is not, id is R.id.empty_layout when the
    // block exits.
    int id;
    missingId: {
      id = R.id.emptyIv;
      ImageView emptyIv = CommonUtils.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = CommonUtils.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_Tips;
      TextView tvTips = CommonUtils.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the layout root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new BaseTeamVerifyListLayoutBinding((LinearLayout) rootView, emptyIv, emptyLayout,
          emptyTv, rvList, tvTips);
    }
    // getResourceName gives the id in package:type/entry form, which becomes the text passed to
    // ErrorReporter.report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
