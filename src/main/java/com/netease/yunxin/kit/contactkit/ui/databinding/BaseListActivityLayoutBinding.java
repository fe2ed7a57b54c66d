/*
 * Binds the list screen layout R.layout.base_list_activity_layout. inflate creates the tree, and
 * bind fetches six views (a ContactListView, an ImageView, a LinearLayout, two TextViews and a
 * BackTitleBar) and stores them with the LinearLayout root in final fields. Its lookups are those
 * of the verify list binding plus R.id.title, which is checked between emptyTv and tv_Tips. Any
 * missing view makes bind report that id's resource name and return null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class BaseListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private BaseListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull BackTitleBar title,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps control of attachment in this method; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseListActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the report, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.contact_listView;
      ContactListView contactListView = (ContactListView) CommonUtils.findChildViewById(id, rootView);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      // The title bar is checked fifth; if only it is missing, the four views found before it are
      // dropped, tv_Tips is skipped, and R.id.title is reported.
      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Tips;
      TextView tvTips = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different type throws ClassCastException.
      return new BaseListActivityLayoutBinding((LinearLayout) rootView, contactListView, emptyIv,
          emptyLayout, emptyTv, title, tvTips);
    }
    // The resource name for the message is looked up only on this failure path, after which bind
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
