/*
 * Binds the item_ball_receiving_header layout: a FrameLayout root holding an included card, which
 * is wrapped in its own nested FragmentBallItemBinding, and an edit text view. inflate builds the
 * view from the layout and hands it to bind. bind looks up each required child by id in a fixed
 * order, then either returns a complete binding or reports the first id it could not find.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ItemBallReceivingHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding made by FragmentBallItemBinding.bind on the included view, rather
   * than a raw view reference.
   */
  @NonNull
  public final FragmentBallItemBinding includeMyCard;

  @NonNull
  public final AppCompatTextView tvMyEdit;

  private ItemBallReceivingHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentBallItemBinding includeMyCard, @NonNull AppCompatTextView tvMyEdit) {
    this.rootView = rootView;
    this.includeMyCard = includeMyCard;
    this.tvMyEdit = tvMyEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallReceivingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallReceivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ball_receiving_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallReceivingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so that when a lookup returns null and the block is left early
    // it still holds the missing view's id for the report below; for example, if tv_my_edit is
    // absent, the message names tv_my_edit.
    missingId: {
      id = R.id.include_my_card;
      View includeMyCard = CommonUtils.findChildViewById(id, rootView);
      if (includeMyCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before tv_my_edit is
      // checked.
      FragmentBallItemBinding binding_includeMyCard = FragmentBallItemBinding.bind(includeMyCard);

      id = R.id.tv_my_edit;
      AppCompatTextView tvMyEdit = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMyEdit == null) {
        break missingId;
      }

      return new ItemBallReceivingHeaderBinding((FrameLayout) rootView, binding_includeMyCard, 
                                                tvMyEdit);
    }
    // Reached only through a break; getResourceName turns the saved id into its resource name for
    // the message, and null is returned after the report.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
