/*
 * Binds the two views of view_ball_receiving_tag, a LottieAnimationView and an AppCompatTextView,
 * which are inflated straight into a parent that the caller supplies rather than under a root of
 * their own. inflate adds the layout's content to parent and then calls bind on parent itself, so
 * parent becomes the root that getRoot returns.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewBallReceivingTagBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewBallReceivingTagBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lavAnim, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.lavAnim = lavAnim;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBallReceivingTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is passed as the text "parent" to ErrorReporter and null is returned before
    // anything is inflated.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind searches
    // parent and not the view that inflate returns.
    inflater.inflate(R.layout.view_ball_receiving_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBallReceivingTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_anim;
      LottieAnimationView lavAnim = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (lavAnim == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new ViewBallReceivingTagBinding(rootView, lavAnim, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
