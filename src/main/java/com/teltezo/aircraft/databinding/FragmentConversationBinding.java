/*
 * Binds the views of the fragment_conversation layout under a LinearLayoutCompat root. These are
 * an error panel with its icon and text, a FrameLayout container, a close icon, a message
 * permission row and a MessageWinkTipBar. inflate builds the layout from its resource and passes
 * the root to bind, which looks up all seven children by ID in order. When every view is found
 * they are handed to the private constructor and kept in final fields that callers use directly.
 * The first ID not found is reported by its resource name and bind returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.MessageWinkTipBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final LinearLayoutCompat llMessagePermission;

  @NonNull
  public final MessageWinkTipBar messageWinkBar;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private, so bindings come only from bind, after every view has been checked for null.
   */
  private FragmentConversationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clError, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivError,
      @NonNull LinearLayoutCompat llMessagePermission, @NonNull MessageWinkTipBar messageWinkBar,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.clError = clError;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.llMessagePermission = llMessagePermission;
    this.messageWinkBar = messageWinkBar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the report below, skipping every later lookup. id
    // is set before each search, so it names the one that failed.
    missingId: {
      id = R.id.cl_error;
      ConstraintLayout clError = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clError == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_message_permission;
      LinearLayoutCompat llMessagePermission = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llMessagePermission == null) {
        break missingId;
      }

      id = R.id.message_wink_bar;
      MessageWinkTipBar messageWinkBar = (MessageWinkTipBar) CommonUtils.findChildViewById(id, rootView);
      if (messageWinkBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentConversationBinding((LinearLayoutCompat) rootView, clError, flContainer,
          ivClose, ivError, llMessagePermission, messageWinkBar, tvError);
    }
    // Resolves the missing ID to its resource name for the message, then returns null rather than
    // a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
