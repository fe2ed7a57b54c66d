package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.views.emojis.EmojiListView;
import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Binds chat_emoji_layout, a merge layout that the chat kit's emoji picker inflates into itself:
 * the emoji page (scrPlugin with scrEmoji), the picture page (scrPic with its title and grid) and
 * the tab row.
 */
public final class ChatEmojiLayoutBinding implements ViewBinding {
  /**
   * Typed as View because the root is the picker the layout was merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBaseEmoji;

  @NonNull
  public final AppCompatImageView ivPicEmoji;

  @NonNull
  public final LinearLayoutCompat llExpressionTab;

  @NonNull
  public final RecyclerView rvEmojiPics;

  @NonNull
  public final EmojiListView scrEmoji;

  @NonNull
  public final LinearLayoutCompat scrPic;

  @NonNull
  public final LinearLayoutCompat scrPlugin;

  @NonNull
  public final TextView tvCustomExpressionTitle;

  private ChatEmojiLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBaseEmoji,
      @NonNull AppCompatImageView ivPicEmoji, @NonNull LinearLayoutCompat llExpressionTab,
      @NonNull RecyclerView rvEmojiPics, @NonNull EmojiListView scrEmoji,
      @NonNull LinearLayoutCompat scrPic, @NonNull LinearLayoutCompat scrPlugin,
      @NonNull TextView tvCustomExpressionTitle) {
    this.rootView = rootView;
    this.ivBaseEmoji = ivBaseEmoji;
    this.ivPicEmoji = ivPicEmoji;
    this.llExpressionTab = llExpressionTab;
    this.rvEmojiPics = rvEmojiPics;
    this.scrEmoji = scrEmoji;
    this.scrPic = scrPic;
    this.scrPlugin = scrPlugin;
    this.tvCustomExpressionTitle = tvCustomExpressionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The children go into parent, which becomes the binding's root.
   */
  @NonNull
  public static ChatEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.chat_emoji_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatEmojiLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_base_emoji;
      AppCompatImageView ivBaseEmoji = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBaseEmoji == null) {
        break missingId;
      }

      id = R.id.iv_pic_emoji;
      AppCompatImageView ivPicEmoji = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPicEmoji == null) {
        break missingId;
      }

      id = R.id.ll_expression_tab;
      LinearLayoutCompat llExpressionTab = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llExpressionTab == null) {
        break missingId;
      }

      id = R.id.rv_emoji_pics;
      RecyclerView rvEmojiPics = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvEmojiPics == null) {
        break missingId;
      }

      id = R.id.scrEmoji;
      EmojiListView scrEmoji = (EmojiListView) CommonUtils.findChildViewById(id, rootView);
      if (scrEmoji == null) {
        break missingId;
      }

      id = R.id.scrPic;
      LinearLayoutCompat scrPic = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (scrPic == null) {
        break missingId;
      }

      id = R.id.scrPlugin;
      LinearLayoutCompat scrPlugin = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (scrPlugin == null) {
        break missingId;
      }

      id = R.id.tv_custom_expression_title;
      TextView tvCustomExpressionTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCustomExpressionTitle == null) {
        break missingId;
      }

      return new ChatEmojiLayoutBinding(rootView, ivBaseEmoji, ivPicEmoji, llExpressionTab,
          rvEmojiPics, scrEmoji, scrPic, scrPlugin, tvCustomExpressionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
