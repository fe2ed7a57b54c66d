/*
 * Binds the about-info layout: inflate builds activity_about_info and hands the root to bind,
 * which looks up four required children by ID. bind stores them in final fields, with the root
 * held as a ConstraintLayout. A binding exists only if every child is found; otherwise bind
 * reports the missing view's resource name and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityAboutInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSugar;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final MaterialTextView tvContent;

  private ActivityAboutInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSugar, @NonNull AppCompatImageView ivTitle,
      @NonNull TopBar toolbar, @NonNull MaterialTextView tvContent) {
    this.rootView = rootView;
    this.ivSugar = ivSugar;
    this.ivTitle = ivTitle;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout's own root, not the parent;
    // when requested, attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_about_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_sugar, iv_title, toolbar, tv_content, and id is updated before
    // each check, so if ivTitle is missing, the break leaves id set to R.id.iv_title and toolbar
    // is never looked up.
    missingId: {
      id = R.id.iv_sugar;
      AppCompatImageView ivSugar = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSugar == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityAboutInfoBinding((ConstraintLayout) rootView, ivSugar, ivTitle, toolbar,
          tvContent);
    }
    // The resource name of the recorded ID goes into the report, and null is returned in place of
    // a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
