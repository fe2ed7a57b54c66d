/*
 * Binds the chat_message_action_item layout, whose root is a ChatActionMenuItemContainer, to a
 * Lottie animation view, a ChatActionMenuItemRadioButton and an image view. inflate builds the
 * tree from the resource, optionally adds it to the parent, and passes the root to bind. bind
 * takes the root itself as the chatMessageActionItem field, then looks up the three children by id
 * in order, and builds the binding once all are found. On the first missing child it reports the
 * resource name and throws NullPointerException.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer;
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemRadioButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatMessageActionItemBinding implements ViewBinding {
  @NonNull
  private final ChatActionMenuItemContainer rootView;

  /**
   * Holds the same object as rootView, since bind passes the root view for both; it is exposed
   * publicly while rootView is reached through getRoot.
   */
  @NonNull
  public final ChatActionMenuItemContainer chatMessageActionItem;

  @NonNull
  public final LottieAnimationView chatMessageActionItemAnimation;

  @NonNull
  public final ChatActionMenuItemRadioButton chatMessageActionItemBtn;

  @NonNull
  public final AppCompatImageView chatMessageActionItemImage;

  private ChatMessageActionItemBinding(@NonNull ChatActionMenuItemContainer rootView,
      @NonNull ChatActionMenuItemContainer chatMessageActionItem,
      @NonNull LottieAnimationView chatMessageActionItemAnimation,
      @NonNull ChatActionMenuItemRadioButton chatMessageActionItemBtn,
      @NonNull AppCompatImageView chatMessageActionItemImage) {
    this.rootView = rootView;
    this.chatMessageActionItem = chatMessageActionItem;
    this.chatMessageActionItemAnimation = chatMessageActionItemAnimation;
    this.chatMessageActionItemBtn = chatMessageActionItemBtn;
    this.chatMessageActionItemImage = chatMessageActionItemImage;
  }

  @Override
  @NonNull
  public ChatActionMenuItemContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageActionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup because it is the item itself, so this cast cannot reach the
      // missing-id path; a root of another type throws ClassCastException here before any id is
      // set.
      ChatActionMenuItemContainer chatMessageActionItem = (ChatActionMenuItemContainer) rootView;

      id = R.id.chat_message_action_item_animation;
      LottieAnimationView chatMessageActionItemAnimation = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionItemAnimation == null) {
        break missingId;
      }

      // If the animation view was found but this button is not, id now holds
      // R.id.chat_message_action_item_btn, so the exception names the button and the image lookup
      // never runs.
      id = R.id.chat_message_action_item_btn;
      ChatActionMenuItemRadioButton chatMessageActionItemBtn = (ChatActionMenuItemRadioButton) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionItemBtn == null) {
        break missingId;
      }

      id = R.id.chat_message_action_item_image;
      AppCompatImageView chatMessageActionItemImage = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionItemImage == null) {
        break missingId;
      }

      return new ChatMessageActionItemBinding((ChatActionMenuItemContainer) rootView,
          chatMessageActionItem, chatMessageActionItemAnimation, chatMessageActionItemBtn,
          chatMessageActionItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
