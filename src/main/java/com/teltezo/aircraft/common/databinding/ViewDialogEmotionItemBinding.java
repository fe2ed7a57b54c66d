/*
 * Binds one emotion item from R.layout.view_dialog_emotion_item. The root view is also exposed as
 * the clEmotion field. bind takes the root as clEmotion without a lookup, then resolves the icon
 * frame, the image and the label by id. The first one not found is reported through
 * ErrorReporter.report, and null is returned instead of a binding.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogEmotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, so listeners set on either affect the whole item.
   */
  @NonNull
  public final ConstraintLayout clEmotion;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView ivEmotion;

  @NonNull
  public final AppCompatTextView tvEmotion;

  private ViewDialogEmotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmotion, @NonNull FrameLayout flIcon,
      @NonNull AppCompatImageView ivEmotion, @NonNull AppCompatTextView tvEmotion) {
    this.rootView = rootView;
    this.clEmotion = clEmotion;
    this.flIcon = flIcon;
    this.ivEmotion = ivEmotion;
    this.tvEmotion = tvEmotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogEmotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogEmotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the item the parent's layout params
    // without adding it. This matters when a list parent owns attachment, which is the case
    // attachToParent false serves.
    View root = inflater.inflate(R.layout.view_dialog_emotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogEmotionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws here
      // and never reaches the missing-id report.
      ConstraintLayout clEmotion = (ConstraintLayout) rootView;

      // Children are resolved in the order fl_icon, iv_emotion, tv_emotion. A missing fl_icon is
      // reported even if the other two are also absent.
      id = R.id.fl_icon;
      FrameLayout flIcon = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_emotion;
      // This must be an AppCompatImageView; a different class under iv_emotion throws on the cast.
      AppCompatImageView ivEmotion = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      AppCompatTextView tvEmotion = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmotion == null) {
        break missingId;
      }

      return new ViewDialogEmotionItemBinding((ConstraintLayout) rootView, clEmotion, flIcon,
          ivEmotion, tvEmotion);
    }
    // This runs only after a break. id holds the id of the failed lookup, whose resource name
    // completes the message before null is returned.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
