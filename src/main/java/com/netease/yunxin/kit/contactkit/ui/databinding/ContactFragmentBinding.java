/*
 * Binds the contact_fragment layout, whose ConstraintLayout root holds a ContactLayout and
 * empty-state views, a LinearLayout and a TextView. inflate builds the tree from the resource and
 * hands the root to bind, which finds contact_layout, empty_layout and empty_tv in that order. A
 * binding is built only when all three are found. Otherwise the missing resource name is reported
 * through ErrorReporter and thrown in a NullPointerException.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ContactLayout contactLayout;

  @NonNull public final LinearLayout emptyLayout;

  @NonNull public final TextView emptyTv;

  private ContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactLayout contactLayout, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView attaches when attachToParent is true
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, with contact_layout and empty_layout
    // found but empty_tv missing, it is R.id.empty_tv at the break.
    int id;
    missingId: {
      id = R.id.contact_layout;
      ContactLayout contactLayout = CommonUtils.findChildViewById(id, rootView);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      return new ContactFragmentBinding((ConstraintLayout) rootView, contactLayout, emptyLayout,
          emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The exception message matches the reported text, so a crash log and the report name the same
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
