/*
 * Binds the chat_view_holder_gift_light layout, whose root is a FrameLayout, to three fields: a
 * LinearLayoutCompat, a TextView and a ShapeableImageView. inflate builds the tree and passes it
 * to bind, which looks up ll_light, tv_light_desc and tv_light_icon in that order. If one is
 * missing, it is named to ErrorReporter and null is returned instead of a binding.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatViewHolderGiftLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLight;

  @NonNull
  public final TextView tvLightDesc;

  /**
   * bind casts the view with ID tv_light_icon to ShapeableImageView, so a view of another class
   * under that ID throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView tvLightIcon;

  private ChatViewHolderGiftLightBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llLight, @NonNull TextView tvLightDesc,
      @NonNull ShapeableImageView tvLightIcon) {
    this.rootView = rootView;
    this.llLight = llLight;
    this.tvLightDesc = tvLightDesc;
    this.tvLightIcon = tvLightIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderGiftLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderGiftLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it happens separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_view_holder_gift_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewHolderGiftLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one so that a break leaves
      // it on the missing view's ID.
      id = R.id.ll_light;
      LinearLayoutCompat llLight = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.tv_light_desc;
      TextView tvLightDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLightDesc == null) {
        break missingId;
      }

      id = R.id.tv_light_icon;
      ShapeableImageView tvLightIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (tvLightIcon == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root class throws ClassCastException.
      return new ChatViewHolderGiftLightBinding((FrameLayout) rootView, llLight, tvLightDesc,
          tvLightIcon);
    }
    // id still holds the ID of the first failed lookup at this point, for example
    // R.id.tv_light_desc if only ll_light was found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
