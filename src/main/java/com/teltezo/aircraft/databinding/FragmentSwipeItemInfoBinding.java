/*
 * Binds R.layout.fragment_swipe_item_info, a LinearLayoutCompat root holding four
 * UserInformationItem children that are found by ID. inflate inflates the layout and delegates to
 * bind, which checks the children in a fixed order. If one is missing, bind reports its resource
 * name and returns null rather than throwing, so callers of inflate or bind can receive null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UserInformationItem infoDy;

  @NonNull
  public final UserInformationItem infoIns;

  @NonNull
  public final UserInformationItem infoTwitter;

  @NonNull
  public final UserInformationItem infoXhs;

  private FragmentSwipeItemInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserInformationItem infoDy, @NonNull UserInformationItem infoIns,
      @NonNull UserInformationItem infoTwitter, @NonNull UserInformationItem infoXhs) {
    this.rootView = rootView;
    this.infoDy = infoDy;
    this.infoIns = infoIns;
    this.infoTwitter = infoTwitter;
    this.infoXhs = infoXhs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null, and the
    // view is added even if bind later returns null.
    View root = inflater.inflate(R.layout.fragment_swipe_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when info_dy, info_ins, info_twitter and info_xhs are all found;
   * otherwise it returns null after a report.
   */
  @NonNull
  public static FragmentSwipeItemInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one has its ID reported.
    int id;
    missingId: {
      id = R.id.info_dy;
      UserInformationItem infoDy = CommonUtils.findChildViewById(id, rootView);
      if (infoDy == null) {
        break missingId;
      }

      id = R.id.info_ins;
      UserInformationItem infoIns = CommonUtils.findChildViewById(id, rootView);
      if (infoIns == null) {
        break missingId;
      }

      id = R.id.info_twitter;
      UserInformationItem infoTwitter = CommonUtils.findChildViewById(id, rootView);
      if (infoTwitter == null) {
        break missingId;
      }

      id = R.id.info_xhs;
      UserInformationItem infoXhs = CommonUtils.findChildViewById(id, rootView);
      if (infoXhs == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type fails here, not
      // earlier.
      return new FragmentSwipeItemInfoBinding((LinearLayoutCompat) rootView, infoDy, infoIns,
          infoTwitter, infoXhs);
    }
    // id still holds the failing ID: if info_dy and info_ins are found but info_twitter is not,
    // the report names info_twitter and info_xhs is never looked up.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
