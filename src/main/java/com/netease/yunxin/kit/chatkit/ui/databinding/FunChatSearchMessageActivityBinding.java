/*
 * Wraps the fun_chat_search_message_activity layout, rooted in a ConstraintLayout, and exposes
 * eight of its children as typed final fields. Both inflate overloads end in bind, which walks the
 * ids from cancelBtn to searchTitleBar and constructs the binding only after every lookup returns
 * a view. On the first null lookup, bind reports the resource name of that id through
 * ErrorReporter and returns null rather than a binding. Callers get the same view instances for
 * the life of the binding, because every field is final.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSearchMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * Typed as plain View, so any view class placed under R.id.searchTitleBar is accepted. This
   * differs from the BackTitleBar field of the same name in the image-list and member bindings.
   */
  @NonNull
  public final View searchTitleBar;

  /**
   * The arguments must follow bind's lookup order. emptyIv and clearIv are both ImageView, and
   * cancelBtn and emptyTv are both TextView, so swapping a pair still compiles but wires the wrong
   * views.
   */
  private FunChatSearchMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView clearIv, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRv, @NonNull View searchTitleBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearIv = clearIv;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.searchTitleBar = searchTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent without
    // attaching; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fun_chat_search_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first view that is missing.
    missingId: {
      // id is set before each lookup, so at a break it holds the absent view. If both searchEt and
      // searchRv are missing, the block stops at searchEt and only searchEt is named.
      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      // There is no cast here, so this step never throws ClassCastException; it fails only when no
      // view carries the id.
      View searchTitleBar = CommonUtils.findChildViewById(id, rootView);
      if (searchTitleBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FunChatSearchMessageActivityBinding((ConstraintLayout) rootView, cancelBtn,
          clearIv, emptyIv, emptyLayout, emptyTv, searchEt, searchRv, searchTitleBar);
    }
    // getResourceName yields the full package:type/name of the id, and it throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
