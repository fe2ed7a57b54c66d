/*
 * Binds the views of the collection audio item layout into one holder. inflate builds the layout
 * and passes its root to bind, which looks up each required child by id and wraps the root and
 * children in an object with final fields. The root also serves as the container field, so both
 * refer to one RelativeLayout. If a child is absent, bind passes the missing id's resource name to
 * ErrorReporter.report and returns null instead of a holder.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class CollectionAudioViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final TextView audioTimeTv;

  /**
   * Same object as the root view: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  private CollectionAudioViewHolderBinding(@NonNull RelativeLayout rootView,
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
  public static CollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters.
    // Attaching happens just below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.collection_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAudioViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if animation is found but audioTimeTv is not, the report names audioTimeTv.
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

      // No id is assigned for this step, so it can never lead to the missing-id path.
      RelativeLayout container = (RelativeLayout) rootView;

      return new CollectionAudioViewHolderBinding((RelativeLayout) rootView, animation, audioTimeTv,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Only reached after a break, never after a successful return.
    return null;
  }
}
