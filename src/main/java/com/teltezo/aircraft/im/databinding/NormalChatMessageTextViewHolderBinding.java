/*
 * Binds the text-message row, keeping references to its bubble images, the message text and its
 * loading bar, and a translation area with its own divider, text and footer. Both inflate
 * overloads create the layout detached and route the root through bind. bind checks nine child ids
 * in order, takes llCustomRoot from the root itself, and constructs the binding only when every
 * lookup is non-null. Otherwise it sends the first missing view's resource name to ErrorReporter
 * and returns null.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file "normal_chat_message_text_view_holder.xml".
 */
public final class NormalChatMessageTextViewHolderBinding implements ViewBinding {
  /**
   * bind passes one rootView for both this field and llCustomRoot, so they are the same object.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView ivBubbleLeft;

  public final AppCompatImageView ivBubbleRight;

  public final LinearLayout llCustomRoot;

  public final LinearLayout llTranslationArea;

  public final LinearLayout llTranslationFooter;

  public final LinearLayout llyContainer;

  public final ProgressBar messageLoading;

  public final TextView messageText;

  /**
   * Held as a plain View, so any view type under that id is accepted; bind applies no cast to it.
   */
  public final View translationDivider;

  public final TextView translationText;

  private NormalChatMessageTextViewHolderBinding(LinearLayout rootView,
      AppCompatImageView ivBubbleLeft, AppCompatImageView ivBubbleRight,
      LinearLayout llCustomRoot, LinearLayout llTranslationArea,
      LinearLayout llTranslationFooter, LinearLayout llyContainer,
      ProgressBar messageLoading, TextView messageText,
      View translationDivider, TextView translationText) {
    this.rootView = rootView;
    this.ivBubbleLeft = ivBubbleLeft;
    this.ivBubbleRight = ivBubbleRight;
    this.llCustomRoot = llCustomRoot;
    this.llTranslationArea = llTranslationArea;
    this.llTranslationFooter = llTranslationFooter;
    this.llyContainer = llyContainer;
    this.messageLoading = messageLoading;
    this.messageText = messageText;
    this.translationDivider = translationDivider;
    this.translationText = translationText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  public static NormalChatMessageTextViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageTextViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. parent, when
    // given, still supplies layout params. The root is attached only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_chat_message_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageTextViewHolderBinding bind(View rootView) {
    int id;
    // A break from any check skips the return inside this block and lands on the report, with id
    // naming the missing view. For example, if only translationText were absent, all eight earlier
    // lookups would pass and its name would be reported.
    missingId: {
      id = R.id.iv_bubble_left;
      AppCompatImageView ivBubbleLeft =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBubbleLeft == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right;
      AppCompatImageView ivBubbleRight =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBubbleRight == null) {
        break missingId;
      }

      // Taken from the root with no id lookup, so id still holds iv_bubble_right here and no null
      // check follows.
      LinearLayout llCustomRoot = (LinearLayout) rootView;

      id = R.id.llTranslationArea;
      LinearLayout llTranslationArea = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTranslationArea == null) {
        break missingId;
      }

      id = R.id.llTranslationFooter;
      LinearLayout llTranslationFooter =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTranslationFooter == null) {
        break missingId;
      }

      id = R.id.llyContainer;
      LinearLayout llyContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyContainer == null) {
        break missingId;
      }

      id = R.id.messageLoading;
      ProgressBar messageLoading = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (messageLoading == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.translationDivider;
      View translationDivider = CommonUtils.findChildViewById(id, rootView);
      if (translationDivider == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (translationText == null) {
        break missingId;
      }

      return new NormalChatMessageTextViewHolderBinding((LinearLayout) rootView, ivBubbleLeft,
          ivBubbleRight, llCustomRoot, llTranslationArea, llTranslationFooter, llyContainer,
          messageLoading, messageText, translationDivider, translationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
