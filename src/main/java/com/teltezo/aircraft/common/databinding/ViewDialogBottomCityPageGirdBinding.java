/*
 * Binds a grid cell layout made of a ConstraintLayout root and one required text view,
 * tv_grid_item: inflate builds the tree and passes the root to bind, which looks up the child and
 * stores both in a holder.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomCityPageGirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGridItem;

  private ViewDialogBottomCityPageGirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGridItem) {
    this.rootView = rootView;
    this.tvGridItem = tvGridItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomCityPageGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomCityPageGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; a true attachToParent adds that
    // root to parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.view_dialog_bottom_city_page_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomCityPageGirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole required child, so the error path below can only name tv_grid_item.
      id = R.id.tv_grid_item;
      AppCompatTextView tvGridItem = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGridItem == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewDialogBottomCityPageGirdBinding((ConstraintLayout) rootView, tvGridItem);
    }
    // Reached only when tv_grid_item was not found: its name goes to ErrorReporter and null is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
