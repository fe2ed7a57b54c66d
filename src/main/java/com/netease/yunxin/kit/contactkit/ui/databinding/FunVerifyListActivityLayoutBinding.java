/*
 * Binds the fun_verify_list_activity_layout tree, exposing a tab strip, a title bar and a
 * ViewPager2 as typed fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves tabLayout, title and viewPager in that order and constructs the binding only
 * when all three exist. The first id that resolves to null is reported by its resource name.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Immutable holder: the root and three child references are set once in the constructor and never
 * reassigned.
 */
public final class FunVerifyListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, after all three lookups succeeded, so each argument is non-null.
   */
  private FunVerifyListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull BackTitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Variant for a root that gets no parent: no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static FunVerifyListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunVerifyListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the addView
    // call so that the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.fun_verify_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunVerifyListActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control falls to the reporting code with id still set to the lookup that
    // failed; e.g. a missing viewPager leaves id equal to R.id.viewPager after tabLayout and title
    // were found.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element has
      // another class.
      return new FunVerifyListActivityLayoutBinding((LinearLayout) rootView, tabLayout, title,
          viewPager);
    }
    // The resource name makes the reported message readable instead of showing only the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
