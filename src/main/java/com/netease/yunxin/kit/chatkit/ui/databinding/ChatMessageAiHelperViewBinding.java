/*
 * Binds the chat_message_ai_helper_view layout, whose root is a ConstraintLayout, to thirteen
 * typed child-view fields. They include a LottieAnimationView, error and loading containers, a
 * first row of icons and text, and a row container with a RecyclerView. inflate builds the view
 * tree and delegates to bind, which resolves each child by ID through
 * CommonUtils.findChildViewById in field order. The binding is constructed only if all thirteen
 * are present. A missing child makes bind report its resource name through ErrorReporter.report
 * and return null, and inflate passes that null straight back to its caller.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatMessageAiHelperViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aiLoadingLv;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView firstEditIv;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final RecyclerView rowsContainerRecycler;

  @NonNull
  public final ImageView secondEditIv;

  private ChatMessageAiHelperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aiLoadingLv, @NonNull TextView errorButton,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorText,
      @NonNull ImageView firstEditIv, @NonNull ConstraintLayout firstRow,
      @NonNull ImageView leftIcon, @NonNull TextView leftText,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rowsContainer, @NonNull RecyclerView rowsContainerRecycler,
      @NonNull ImageView secondEditIv) {
    this.rootView = rootView;
    this.aiLoadingLv = aiLoadingLv;
    this.errorButton = errorButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.firstEditIv = firstEditIv;
    this.firstRow = firstRow;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.loadingContainer = loadingContainer;
    this.rightIcon = rightIcon;
    this.rowsContainer = rowsContainer;
    this.rowsContainerRecycler = rowsContainerRecycler;
    this.secondEditIv = secondEditIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment; the returned binding may be null when
   * bind finds a view missing.
   */
  @Nullable
  public static ChatMessageAiHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ChatMessageAiHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the parent only supplies layout parameters here,
    // and the explicit addView below attaches the root when asked. That attach happens before
    // bind, so when a view is missing the root can already sit in the parent while null is
    // returned.
    View root = inflater.inflate(R.layout.chat_message_ai_helper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ChatMessageAiHelperViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters. The first null breaks out of this
    // block with id still set to that view's ID, and the remaining lookups are skipped.
    missingId: {
      id = R.id.aiLoadingLv;
      // Each cast assumes the layout declares the view with this type; a view of a different type
      // makes the cast throw ClassCastException instead of reaching the null check.
      LottieAnimationView aiLoadingLv = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (aiLoadingLv == null) {
        break missingId;
      }

      id = R.id.error_button;
      TextView errorButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstEditIv;
      ImageView firstEditIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (firstEditIv == null) {
        break missingId;
      }

      id = R.id.first_row;
      ConstraintLayout firstRow = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rows_container;
      LinearLayout rowsContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.rowsContainerRecycler;
      RecyclerView rowsContainerRecycler = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rowsContainerRecycler == null) {
        break missingId;
      }

      id = R.id.secondEditIv;
      ImageView secondEditIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (secondEditIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself is cast to
      // ConstraintLayout, matching getRoot's return type.
      return new ChatMessageAiHelperViewBinding((ConstraintLayout) rootView, aiLoadingLv,
          errorButton, errorContainer, errorText, firstEditIv, firstRow, leftIcon, leftText,
          loadingContainer, rightIcon, rowsContainer, rowsContainerRecycler, secondEditIv);
    }
    // The resource name is derived from the failed id so the report identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
