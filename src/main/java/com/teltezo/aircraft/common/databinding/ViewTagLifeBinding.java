/*
 * Binds the view_tag_life layout into a holder of an icon, a RecyclerView and a title text view.
 * inflate attaches the layout to a required parent and binds that parent as the root, so the three
 * children are looked up inside it. bind checks iv_icon, rv_tags and tv_tag_title in that order. A
 * missing one is reported by resource name through ErrorReporter, and null comes back instead of a
 * holder.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_tag_life.xml` with views `iv_icon`,
 * `rv_tags` and `tv_tag_title`.
 */
public final class ViewTagLifeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private ViewTagLifeBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvTags = rvTags;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported as "parent" and returns null before any inflation.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // Attaching to parent here is why getRoot later returns the parent, not a view created from
    // the layout.
    inflater.inflate(R.layout.view_tag_life, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTagLifeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rv_tags is absent, the break happens with id equal to R.id.rv_tags, and
    // tv_tag_title is never searched.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      AppCompatTextView tvTagTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new ViewTagLifeBinding(rootView, ivIcon, rvTags, tvTagTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));return null;
  }
}
