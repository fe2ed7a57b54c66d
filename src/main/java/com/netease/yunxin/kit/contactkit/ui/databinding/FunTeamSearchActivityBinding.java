/*
 * Gives typed access to the views of the fun_team_search_activity layout, so callers need not look
 * each one up by id. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up ten child views by id in a fixed order and hands them, with the root, to the private
 * constructor only once every one has been found. When an id is missing, its resource name goes to
 * ErrorReporter instead. The instance holds only these final references, so it stays tied to the
 * single tree it was built from.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Every public field is final and set once by the constructor, so a binding never moves to another
 * tree; a new root needs a new bind call.
 */
public final class FunTeamSearchActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child found under R.id.empty_layout; this and the fields below are each set from the
   * lookup of the id named after them.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private FunTeamSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView emptyStateIv, @NonNull TextView emptyTv,
      @NonNull EditText etAccount, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout layoutInput, @NonNull LinearLayout layoutTitle,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyStateIv = emptyStateIv;
    this.emptyTv = emptyTv;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutInput = layoutInput;
    this.layoutTitle = layoutTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout params and is not attached; the
   * caller must place getRoot() in a container itself.
   */
  @NonNull
  public static FunTeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunTeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the addView below is the only place attachment happens and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fun_team_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunTeamSearchActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a break leaves the block, it names the first
    // view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the error path. Example: if empty_layout
    // and empty_state_iv are found but empty_tv is not, id is still R.id.empty_tv on exit and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FunTeamSearchActivityBinding((ConstraintLayout) rootView, emptyLayout,
          emptyStateIv, emptyTv, etAccount, ivBack, ivClear, layoutInput, layoutTitle, tvMore,
          tvTitle);
    }
    // getResourceName returns the full name in the form package:type/entry, so the reported text
    // ends with something like ":id/empty_tv" for the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
