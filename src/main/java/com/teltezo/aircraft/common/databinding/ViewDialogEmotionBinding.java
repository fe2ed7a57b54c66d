/*
 * Binds R.layout.view_dialog_emotion, whose ConstraintLayout root holds a done button, a divider,
 * a RecyclerView of items and a title. inflate builds the layout and bind resolves the four
 * children by id, stopping at the first null. Only a full set produces a binding. Otherwise the
 * missing id is passed to ErrorReporter.report and null is returned. No adapter or text is set
 * here.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final View dividerH;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull View dividerH, @NonNull RecyclerView rvItems,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation so root is always the inflated view itself. The branch
    // calls addView on parent, which therefore must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error path below can name the view that was not
      // found.
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // rvItems is only located here. Its adapter has to be set by whoever owns the binding before
      // any items appear.
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout here,
      // so another root class throws ClassCastException.
      return new ViewDialogEmotionBinding((ConstraintLayout) rootView, btnDone, dividerH, rvItems,
          tvTitle);
    }
    // For example, a layout lacking rv_items reaches this line with id equal to R.id.rv_items, and
    // the reported message ends with that resource's entry name.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
