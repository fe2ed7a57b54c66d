/*
 * Binds the three image views of the chat_view_holder_custom_emoji layout, which sit under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up
 * iv_emoji_image, iv_self_mine and iv_self_other in that order. The binding is built only if all
 * three are found; otherwise the first missing ID is named to ErrorReporter and null is returned.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatViewHolderCustomEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmojiImage;

  @NonNull
  public final AppCompatImageView ivSelfMine;

  @NonNull
  public final AppCompatImageView ivSelfOther;

  private ChatViewHolderCustomEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmojiImage, @NonNull AppCompatImageView ivSelfMine,
      @NonNull AppCompatImageView ivSelfOther) {
    this.rootView = rootView;
    this.ivEmojiImage = ivEmojiImage;
    this.ivSelfMine = ivSelfMine;
    this.ivSelfOther = ivSelfOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderCustomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // letting attachToParent decide whether to attach. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.chat_view_holder_custom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewHolderCustomEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the reporting code below can name whichever lookup
      // failed first.
      id = R.id.iv_emoji_image;
      AppCompatImageView ivEmojiImage = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEmojiImage == null) {
        break missingId;
      }

      id = R.id.iv_self_mine;
      AppCompatImageView ivSelfMine = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSelfMine == null) {
        break missingId;
      }

      id = R.id.iv_self_other;
      AppCompatImageView ivSelfOther = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSelfOther == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ChatViewHolderCustomEmojiBinding((ConstraintLayout) rootView, ivEmojiImage,
          ivSelfMine, ivSelfOther);
    }
    // For example, if iv_emoji_image is found but iv_self_mine is not, id is R.id.iv_self_mine
    // here and iv_self_other is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
