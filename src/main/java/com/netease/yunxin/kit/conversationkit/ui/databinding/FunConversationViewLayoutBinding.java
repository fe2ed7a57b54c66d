/*
 * Binds a layout whose views are inflated directly into a caller-supplied container, so the
 * container itself acts as the root. Unlike the other bindings, this one has a single inflate
 * overload, and it requires a parent. It inflates into that parent and then calls bind on the
 * parent, which looks up the same ten children as the fragment binding, in the same order. getRoot
 * therefore returns the container passed in, not a view created from the layout.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunConversationViewLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever container the caller gave to
   * inflate or bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RoundFrameLayout searchLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout topLayout;

  private FunConversationViewLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
      @NonNull FrameLayout bottomLayout, @NonNull ConversationView conversationView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull TextView errorTv,
      @NonNull RoundFrameLayout searchLayout, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported with the message "parent" and inflate returns null without
    // inflating anything.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent and returns
    // parent, so the result is ignored and bind is given parent to search.
    inflater.inflate(R.layout.fun_conversation_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FunConversationViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, leaving its ID in id; if only searchLayout is
    // absent, the report names R.id.searchLayout and titleBar and topLayout are never looked up.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.conversationView;
      ConversationView conversationView = (ConversationView) CommonUtils.findChildViewById(id, rootView);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      // The underscore ID empty_tv maps to the field emptyTv; both must change together if the
      // layout renames it.
      id = R.id.empty_tv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RoundFrameLayout searchLayout = (RoundFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = (TitleBarView) CommonUtils.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any container type is accepted as the root here.
      return new FunConversationViewLayoutBinding(rootView, bodyLayout, bodyTopLayout, bottomLayout, conversationView, emptyLayout, emptyTv, errorTv, searchLayout, titleBar, topLayout);
    }
    // Reports the resource name of the last-tried ID, then bind returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
