/*
 * Binds the views of the fragment_conversation_empty layout, an icon and a title inside a
 * LinearLayoutCompat root. inflate builds the layout and hands its root to bind, which uses the
 * root itself as clState and looks up the icon and the title by ID. If either is missing, bind
 * reports that ID's resource name and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentConversationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same LinearLayoutCompat as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final LinearLayoutCompat clState;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvStateTitle;

  private FragmentConversationEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clState, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatTextView tvStateTitle) {
    this.rootView = rootView;
    this.clState = clState;
    this.ivState = ivState;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it needs no null check and is assigned
      // before id is first set. If ivState is missing, id is iv_state when the break reaches the
      // report.
      LinearLayoutCompat clState = (LinearLayoutCompat) rootView;

      id = R.id.iv_state;
      AppCompatImageView ivState = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      AppCompatTextView tvStateTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStateTitle == null) {
        break missingId;
      }

      return new FragmentConversationEmptyBinding((LinearLayoutCompat) rootView, clState, ivState,
          tvStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
