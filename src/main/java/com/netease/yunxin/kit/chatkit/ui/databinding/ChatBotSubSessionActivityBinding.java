/*
 * Gathers typed references to the thirteen named child views of the sub-session list screen
 * layout, plus its LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which then call bind, or pass an existing root straight to bind. bind
 * resolves every child by resource ID in a fixed order and builds the holder only after all
 * thirteen lookups succeed. If any lookup yields null, bind converts the missing ID to its
 * resource name, reports it and throws a NullPointerException, so no caller receives a holder with
 * absent views.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBotSubSessionActivityBinding implements ViewBinding {
  /**
   * Not looked up by ID: bind casts the view it was given, so this is the root the caller supplied
   * or the one the inflater produced.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView createTopicButton;

  @NonNull public final TextView emptyActionButton;

  @NonNull public final ImageView emptyImage;

  @NonNull public final TextView emptyText;

  @NonNull public final LinearLayout emptyView;

  @NonNull public final ImageView searchClearButton;

  @NonNull public final LinearLayout searchContainer;

  @NonNull public final EditText searchEditText;

  @NonNull public final ImageView settingButton;

  @NonNull public final LinearLayout titleActionContainer;

  @NonNull public final FrameLayout titleBarContainer;

  @NonNull public final BackTitleBar titleBarView;

  @NonNull public final RecyclerView topicRecyclerView;

  private ChatBotSubSessionActivityBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView createTopicButton,
      @NonNull TextView emptyActionButton,
      @NonNull ImageView emptyImage,
      @NonNull TextView emptyText,
      @NonNull LinearLayout emptyView,
      @NonNull ImageView searchClearButton,
      @NonNull LinearLayout searchContainer,
      @NonNull EditText searchEditText,
      @NonNull ImageView settingButton,
      @NonNull LinearLayout titleActionContainer,
      @NonNull FrameLayout titleBarContainer,
      @NonNull BackTitleBar titleBarView,
      @NonNull RecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.createTopicButton = createTopicButton;
    this.emptyActionButton = emptyActionButton;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.searchClearButton = searchClearButton;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.settingButton = settingButton;
    this.titleActionContainer = titleActionContainer;
    this.titleBarContainer = titleBarContainer;
    this.titleBarView = titleBarView;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSubSessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate LayoutParams, so the
    // root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSubSessionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can build matching layout parameters. Attaching is
    // left to the explicit addView, so bind still receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.chat_bot_sub_session_activity, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSubSessionActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A failed check breaks out of this labeled block with id left at the missing view, which
    // skips the constructor. Checks run in field order, so if both empty_image and setting_button
    // are absent, only empty_image is reported.
    missingId: {
      id = R.id.create_topic_button;
      ImageView createTopicButton = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (createTopicButton == null) {
        break missingId;
      }

      id = R.id.empty_action_button;
      TextView emptyActionButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyActionButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      ImageView searchClearButton = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      // The cast assumes the view under this ID is an EditText. A different widget type fails with
      // ClassCastException instead of reaching the null branch.
      EditText searchEditText = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.title_action_container;
      LinearLayout titleActionContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (titleActionContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      // BackTitleBar is a custom widget from the common UI kit, so the layout must declare that
      // class under this ID for the cast to succeed.
      BackTitleBar titleBarView = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.topic_recycler_view;
      RecyclerView topicRecyclerView = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast requires a
      // LinearLayout root.
      return new ChatBotSubSessionActivityBinding((LinearLayout) rootView, createTopicButton,
          emptyActionButton, emptyImage, emptyText, emptyView, searchClearButton, searchContainer,
          searchEditText, settingButton, titleActionContainer, titleBarContainer, titleBarView,
          topicRecyclerView);
    }
    // getResourceName yields the full package:type/entry name for the stored id, which keeps the
    // message readable. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throwing after the report ends bind abruptly, so the method never hands back a holder with
    // missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
