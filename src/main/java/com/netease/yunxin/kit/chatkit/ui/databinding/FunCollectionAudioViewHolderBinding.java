/*
 * Binds the fun_collection_audio_view_holder view tree, a RelativeLayout root holding an animation
 * image and an audio time text. bind checks those two children by id in order and builds the
 * binding only if both exist; otherwise it reports the missing id and throws. The container field
 * needs no lookup because it is the root itself, so container and getRoot return the same object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunCollectionAudioViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final RelativeLayout container;

  private FunCollectionAudioViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animation, @NonNull TextView audioTimeTv,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.animation = animation;
    this.audioTimeTv = audioTimeTv;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunCollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached by hand below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_collection_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCollectionAudioViewHolderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Only two ids are checked here; id keeps the last one tried, so a break reports exactly the
    // child that was absent.
    missingId: {
      id = R.id.animation;
      ImageView animation = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.audioTimeTv;
      TextView audioTimeTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (audioTimeTv == null) {
        break missingId;
      }

      // Not looked up by id and never null-checked: the root view is reused as container, so a
      // root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      RelativeLayout container = (RelativeLayout) rootView;

      // rootView and container are the same instance, passed twice so both the root and the named
      // field point to one view.
      return new FunCollectionAudioViewHolderBinding((RelativeLayout) rootView, animation,
          audioTimeTv, container);
    }
    // Example: if audioTimeTv is absent, animation passes and the message names audioTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
