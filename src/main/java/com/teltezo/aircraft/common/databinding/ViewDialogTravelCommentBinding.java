/*
 * Binds view_dialog_travel_comment: a message field, send button, emoji, picture and voice icons,
 * an emoji list, a record panel, and a draft media view with remove and replace buttons. Its
 * inflate does not follow the usual inflate-then-bind pattern. It puts the layout's views straight
 * into the caller's parent and then binds that parent, so the binding's root is the parent. bind
 * looks up thirteen children in a fixed order and builds the binding only when all are found.
 * Otherwise it reports the first missing ID and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;
import com.teltezo.aircraft.common.views.emojis.EmojiListView;
import com.teltezo.aircraft.common.views.record.SharedRecordView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogTravelCommentBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives; for inflate, that is
   * the caller's parent. It is stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnRemoveMedia;

  @NonNull
  public final AppCompatImageView btnReplaceImage;

  @NonNull
  public final AircraftButton btnSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final CommentMediaView draftMedia;

  @NonNull
  public final EmojiListView emojiView;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat llAttachment;

  @NonNull
  public final SharedRecordView recordPanel;

  private ViewDialogTravelCommentBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnRemoveMedia, @NonNull AppCompatImageView btnReplaceImage,
      @NonNull AircraftButton btnSend, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPanel, @NonNull CommentMediaView draftMedia,
      @NonNull EmojiListView emojiView, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayoutCompat llAttachment,
      @NonNull SharedRecordView recordPanel) {
    this.rootView = rootView;
    this.btnRemoveMedia = btnRemoveMedia;
    this.btnReplaceImage = btnReplaceImage;
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.clPanel = clPanel;
    this.draftMedia = draftMedia;
    this.emojiView = emojiView;
    this.etMessage = etMessage;
    this.ivEmoji = ivEmoji;
    this.ivPicture = ivPicture;
    this.ivVoice = ivVoice;
    this.llAttachment = llAttachment;
    this.recordPanel = recordPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTravelCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported with the text "parent", and null is returned before any inflation.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. There is no
    // overload without a parent and no attachToParent flag.
    inflater.inflate(R.layout.view_dialog_travel_comment, parent);
    // bind receives parent rather than the inflated view, so getRoot later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewDialogTravelCommentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. For example, if the first twelve lookups succeed but
    // record_panel is absent, id is R.id.record_panel when the block exits.
    int id;
    missingId: {
      id = R.id.btn_remove_media;
      // Each result is cast to its field type. A view with the right ID but another type throws
      // ClassCastException instead of reaching the report path.
      AppCompatImageView btnRemoveMedia = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnRemoveMedia == null) {
        break missingId;
      }

      id = R.id.btn_replace_image;
      AppCompatImageView btnReplaceImage = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnReplaceImage == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AircraftButton btnSend = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_panel;
      ConstraintLayout clPanel = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.draft_media;
      CommentMediaView draftMedia = (CommentMediaView) CommonUtils.findChildViewById(id, rootView);
      if (draftMedia == null) {
        break missingId;
      }

      id = R.id.emoji_view;
      EmojiListView emojiView = (EmojiListView) CommonUtils.findChildViewById(id, rootView);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText etMessage = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      AppCompatImageView ivEmoji = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayoutCompat llAttachment = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.record_panel;
      SharedRecordView recordPanel = (SharedRecordView) CommonUtils.findChildViewById(id, rootView);
      if (recordPanel == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type is accepted as the root.
      return new ViewDialogTravelCommentBinding(rootView, btnRemoveMedia, btnReplaceImage, btnSend,
          clContent, clPanel, draftMedia, emojiView, etMessage, ivEmoji, ivPicture, ivVoice,
          llAttachment, recordPanel);
    }
    // Failure path: the missing view's resource name is passed to ErrorReporter.report, and null
    // is returned to bind's callers and to inflate.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
