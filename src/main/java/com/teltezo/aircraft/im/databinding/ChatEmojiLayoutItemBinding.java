/*
 * Binds the chat_emoji_layout_item layout, whose root is a ConstraintLayout, to three image-view
 * fields. inflate creates the tree from the resource without attaching it, adds it to the parent
 * itself when asked, and then passes the root to bind. bind finds each child by id, casts it to
 * its declared type, and builds the binding only when all three are present. If any lookup returns
 * null, that view's id is turned into a resource name and sent to ErrorReporter.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatEmojiLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAlbumItem;

  @NonNull
  public final AppCompatImageView ivSelf;

  private ChatEmojiLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull ShapeableImageView ivAlbumItem,
      @NonNull AppCompatImageView ivSelf) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAlbumItem = ivAlbumItem;
    this.ivSelf = ivSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root, which bind casts to
    // ConstraintLayout; a different root type would throw ClassCastException there.
    View root = inflater.inflate(R.layout.chat_emoji_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Order matters only for which id gets reported: iv_add is checked first, so if both iv_add
    // and iv_self are absent, the message names iv_add.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_album_item;
      ShapeableImageView ivAlbumItem = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumItem == null) {
        break missingId;
      }

      id = R.id.iv_self;
      AppCompatImageView ivSelf = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSelf == null) {
        break missingId;
      }

      return new ChatEmojiLayoutItemBinding((ConstraintLayout) rootView, ivAdd, ivAlbumItem,
          ivSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
