/*
 * Binds the fragment_inbox_header layout to typed fields: three LinearLayoutCompat entries, three
 * text views and the root. Both inflate methods route into bind, which can also take an already
 * inflated root. bind finds six views by ID in a fixed order and takes the root itself as
 * llNoticeEntrances. It builds the binding only when all six are found; otherwise it reports the
 * resource name of the first missing ID.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentInboxHeaderBinding implements ViewBinding {
  /**
   * Same object as llNoticeEntrances; both refer to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llEntranceComment;

  @NonNull
  public final LinearLayoutCompat llEntranceGiftFeedback;

  @NonNull
  public final LinearLayoutCompat llEntranceLike;

  /**
   * Never looked up by ID: bind assigns the root to it, so it can never trigger the missing-view
   * report.
   */
  @NonNull
  public final ConstraintLayout llNoticeEntrances;

  @NonNull
  public final AppCompatTextView tvUnreadComment;

  @NonNull
  public final AppCompatTextView tvUnreadGiftFeedback;

  @NonNull
  public final AppCompatTextView tvUnreadLike;

  /**
   * llNoticeEntrances receives the same object as rootView.
   */
  private FragmentInboxHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llEntranceComment,
      @NonNull LinearLayoutCompat llEntranceGiftFeedback,
      @NonNull LinearLayoutCompat llEntranceLike, @NonNull ConstraintLayout llNoticeEntrances,
      @NonNull AppCompatTextView tvUnreadComment, @NonNull AppCompatTextView tvUnreadGiftFeedback,
      @NonNull AppCompatTextView tvUnreadLike) {
    this.rootView = rootView;
    this.llEntranceComment = llEntranceComment;
    this.llEntranceGiftFeedback = llEntranceGiftFeedback;
    this.llEntranceLike = llEntranceLike;
    this.llNoticeEntrances = llNoticeEntrances;
    this.tvUnreadComment = tvUnreadComment;
    this.tvUnreadGiftFeedback = tvUnreadGiftFeedback;
    this.tvUnreadLike = tvUnreadLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own view; a non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_inbox_header, parent, false);
    // A true attachToParent needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so a failure reports the exact view that was absent.
    int id;
    // The first null lookup breaks out here and skips construction. For example, if
    // ll_entrance_comment is found but ll_entrance_gift_feedback is not, id ends as
    // R.id.ll_entrance_gift_feedback and the later lookups never run.
    missingId: {
      id = R.id.ll_entrance_comment;
      LinearLayoutCompat llEntranceComment =
          (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEntranceComment == null) {
        break missingId;
      }

      id = R.id.ll_entrance_gift_feedback;
      LinearLayoutCompat llEntranceGiftFeedback =
          (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEntranceGiftFeedback == null) {
        break missingId;
      }

      id = R.id.ll_entrance_like;
      LinearLayoutCompat llEntranceLike =
          (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEntranceLike == null) {
        break missingId;
      }

      // Reads no ID, so id still holds ll_entrance_like's value; the next lookup overwrites it
      // before it could be reported. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout llNoticeEntrances = (ConstraintLayout) rootView;

      id = R.id.tv_unread_comment;
      // A view with this ID of another type throws on the cast; only null counts as missing.
      AppCompatTextView tvUnreadComment =
          (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUnreadComment == null) {
        break missingId;
      }

      id = R.id.tv_unread_gift_feedback;
      AppCompatTextView tvUnreadGiftFeedback =
          (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUnreadGiftFeedback == null) {
        break missingId;
      }

      id = R.id.tv_unread_like;
      AppCompatTextView tvUnreadLike =
          (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUnreadLike == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; rootView and llNoticeEntrances are
      // passed as the same object.
      return new FragmentInboxHeaderBinding((ConstraintLayout) rootView, llEntranceComment,
          llEntranceGiftFeedback, llEntranceLike, llNoticeEntrances, tvUnreadComment,
          tvUnreadGiftFeedback, tvUnreadLike);
    }
    // Converts the numeric ID into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If the report call returns, the caller receives null instead of a binding.
    return null;
  }
}
