/*
 * Binds the view_travel_info_bar layout by inflating it into a required parent and then binding
 * the parent itself, exposing a title text view, an icon view and a linear container. bind finds
 * three children by ID in order. When a child is missing, or when inflate gets a null parent, it
 * reports through ErrorReporter and returns null rather than throwing.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewTravelInfoBarBinding implements ViewBinding {
  /**
   * After inflate this holds the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivTravelMore;

  @NonNull
  public final LinearLayoutCompat llTravel;

  @NonNull
  public final AppCompatTextView tvTravelTitle;

  private ViewTravelInfoBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivTravelMore, @NonNull LinearLayoutCompat llTravel,
      @NonNull AppCompatTextView tvTravelTitle) {
    this.rootView = rootView;
    this.ivTravelMore = ivTravelMore;
    this.llTravel = llTravel;
    this.tvTravelTitle = tvTravelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is also the binding root, so without it there is nothing to bind; the report
    // names parent and null is returned.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate attaches the bar's views to parent, and bind then searches from
    // parent.
    inflater.inflate(R.layout.view_travel_info_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTravelInfoBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // id keeps the ID of the latest lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.iv_travel_more;
      AppCompatImageView ivTravelMore = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTravelMore == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayoutCompat llTravel = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.tv_travel_title;
      AppCompatTextView tvTravelTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTravelTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ViewTravelInfoBarBinding(rootView, ivTravelMore, llTravel, tvTravelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The missing view yields null, as in the full travel binding, rather than an exception.
    return null;
  }
}
