/*
 * Wraps the view_comment_media layout, exposing its image view and voice text view. inflate places
 * the layout directly inside a required parent and hands parent itself to bind, so the binding's
 * root is the caller's container rather than a view of this layout. bind checks iv_image then
 * tv_voice, and on the first miss it reports that ID and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewCommentMediaBinding implements ViewBinding {
  private final View rootView;

  public final ShapeableImageView ivImage;

  public final AppCompatTextView tvVoice;

  private ViewCommentMediaBinding(View rootView, ShapeableImageView ivImage,
      AppCompatTextView tvVoice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvVoice = tvVoice;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCommentMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With no parent there is nowhere to inflate into, so the null is reported and no view is
    // created.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_comment_media, parent);
    return bind(parent);
  }

  public static ViewCommentMediaBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVoice == null) {
        break missingId;
      }

      return new ViewCommentMediaBinding(rootView, ivImage, tvVoice);
    }
    // If both children are absent, only iv_image is named, because the lookup stops at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
