/*
 * Binds one AI helper list item: an edit icon, a tag TextView and a text TextView, all looked up
 * inside a LinearLayout root that also serves as aiHelperItemLayout. The inflate overloads inflate
 * the item layout and pass it to bind. bind looks up each child in turn and builds the binding
 * only when all three are found; otherwise it hands the first missing ID's name to ErrorReporter
 * and returns null.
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
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatAiHelperItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiHelperItemEdit;

  @NonNull
  public final LinearLayout aiHelperItemLayout;

  @NonNull
  public final TextView aiHelperItemTag;

  @NonNull
  public final TextView aiHelperItemText;

  private ChatAiHelperItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiHelperItemEdit, @NonNull LinearLayout aiHelperItemLayout,
      @NonNull TextView aiHelperItemTag, @NonNull TextView aiHelperItemText) {
    this.rootView = rootView;
    this.aiHelperItemEdit = aiHelperItemEdit;
    this.aiHelperItemLayout = aiHelperItemLayout;
    this.aiHelperItemTag = aiHelperItemTag;
    this.aiHelperItemText = aiHelperItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiHelperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiHelperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_ai_helper_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiHelperItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out, so only that ID is named and later
    // views are never checked.
    missingId: {
      id = R.id.aiHelperItemEdit;
      ImageView aiHelperItemEdit = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (aiHelperItemEdit == null) {
        break missingId;
      }

      // No lookup here: the root itself carries this ID, so it is cast directly, and a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout aiHelperItemLayout = (LinearLayout) rootView;

      id = R.id.aiHelperItemTag;
      TextView aiHelperItemTag = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiHelperItemTag == null) {
        break missingId;
      }

      id = R.id.aiHelperItemText;
      TextView aiHelperItemText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiHelperItemText == null) {
        break missingId;
      }

      return new ChatAiHelperItemLayoutBinding((LinearLayout) rootView, aiHelperItemEdit,
          aiHelperItemLayout, aiHelperItemTag, aiHelperItemText);
    }
    // Reached only by a break; for example, if aiHelperItemTag is absent, id still equals
    // R.id.aiHelperItemTag when it is turned into a name here.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
