/*
 * Binds the view_tag_label layout into a holder of eleven typed children: a ConstraintLayout
 * Barrier and Group, a plain divider View, two RecyclerViews and six AppCompatTextViews. inflate
 * needs a parent, attaches the layout's views to it through LayoutInflater, and then passes that
 * parent to bind as the root. bind resolves the children one id at a time in the order of the
 * fields and builds the holder only after every lookup succeeds. The first null lookup stops the
 * chain, its resource name is reported through ErrorReporter, and null is returned.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_tag_label.xml` with views `barrier`,
 * `divider_h`, `gp_more`, `rv_more_tags`, `rv_tags`, `tv_add_tag`,
 * `tv_tag_change`, `tv_tag_empty`, `tv_tag_more`, `tv_tag_subtitle`
 * and `tv_tag_title`.
 */
public final class ViewTagLabelBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind; it is not itself looked up by
   * id.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier, a helper that positions itself from the views it references; it is
   * bound like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerH;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout rather than acting as a container.
   */
  @NonNull
  public final Group gpMore;

  @NonNull
  public final RecyclerView rvMoreTags;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvAddTag;

  @NonNull
  public final AppCompatTextView tvTagChange;

  @NonNull
  public final AppCompatTextView tvTagEmpty;

  @NonNull
  public final AppCompatTextView tvTagMore;

  @NonNull
  public final AppCompatTextView tvTagSubtitle;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private ViewTagLabelBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull View dividerH, @NonNull Group gpMore, @NonNull RecyclerView rvMoreTags,
      @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvAddTag,
      @NonNull AppCompatTextView tvTagChange, @NonNull AppCompatTextView tvTagEmpty,
      @NonNull AppCompatTextView tvTagMore, @NonNull AppCompatTextView tvTagSubtitle,
      @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dividerH = dividerH;
    this.gpMore = gpMore;
    this.rvMoreTags = rvMoreTags;
    this.rvTags = rvTags;
    this.tvAddTag = tvAddTag;
    this.tvTagChange = tvTagChange;
    this.tvTagEmpty = tvTagEmpty;
    this.tvTagMore = tvTagMore;
    this.tvTagSubtitle = tvTagSubtitle;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to attach to, so the literal "parent" is reported and null
    // is returned.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // This two-argument overload attaches to a non-null parent, which is why bind receives parent
    // rather than a view created from the layout.
    inflater.inflate(R.layout.view_tag_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTagLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, barrier first and tv_tag_title last; if the view at position k
    // of the 11 is missing, k - 1 lookups have succeeded before the break, and id names that k-th
    // view in the report.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_h;
      // divider_h is kept as a plain View, so its lookup needs no cast.
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.gp_more;
      Group gpMore = (Group) CommonUtils.findChildViewById(id, rootView);
      if (gpMore == null) {
        break missingId;
      }

      id = R.id.rv_more_tags;
      RecyclerView rvMoreTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvMoreTags == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      AppCompatTextView tvAddTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_change;
      AppCompatTextView tvTagChange = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagChange == null) {
        break missingId;
      }

      id = R.id.tv_tag_empty;
      AppCompatTextView tvTagEmpty = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tag_more;
      AppCompatTextView tvTagMore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagMore == null) {
        break missingId;
      }

      id = R.id.tv_tag_subtitle;
      AppCompatTextView tvTagSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      AppCompatTextView tvTagTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ViewTagLabelBinding(rootView, barrier, dividerH, gpMore, rvMoreTags, rvTags, tvAddTag, tvTagChange, tvTagEmpty, tvTagMore, tvTagSubtitle, tvTagTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its
    // package:type/name form for the report.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));return null;
  }
}
