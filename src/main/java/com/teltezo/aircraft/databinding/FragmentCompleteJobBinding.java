/*
 * Binds the views of the fragment_complete_job layout, whose root is a NestedScrollView holding
 * four UserInformationItem rows, a LabelInputView, a LinearLayoutCompat and a title. inflate
 * builds the view tree and hands its root to bind. bind looks up seven children by ID in order and
 * takes the eighth, nsvScroll, directly from the root. The first ID that is not found is reported
 * by its resource name and bind returns null. Otherwise all views go into the final fields through
 * the private constructor.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.tag.label.LabelInputView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteJobBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UserInformationItem infoBase;

  @NonNull
  public final UserInformationItem infoIndustry;

  @NonNull
  public final UserInformationItem infoJob;

  @NonNull
  public final LabelInputView infoOftenCity;

  @NonNull
  public final UserInformationItem infoSchool;

  @NonNull
  public final LinearLayoutCompat llPassenger;

  /**
   * The same object as the root returned by getRoot, exposed under its own field name.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCompleteJobBinding(@NonNull NestedScrollView rootView,
      @NonNull UserInformationItem infoBase, @NonNull UserInformationItem infoIndustry,
      @NonNull UserInformationItem infoJob, @NonNull LabelInputView infoOftenCity,
      @NonNull UserInformationItem infoSchool, @NonNull LinearLayoutCompat llPassenger,
      @NonNull NestedScrollView nsvScroll, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.infoBase = infoBase;
    this.infoIndustry = infoIndustry;
    this.infoJob = infoJob;
    this.infoOftenCity = infoOftenCity;
    this.infoSchool = infoSchool;
    this.llPassenger = llPassenger;
    this.nsvScroll = nsvScroll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. The root is added to parent afterwards
    // only if attachToParent is set, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complete_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteJobBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, so when several views are missing only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.info_base;
      UserInformationItem infoBase = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoBase == null) {
        break missingId;
      }

      id = R.id.info_industry;
      UserInformationItem infoIndustry = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoIndustry == null) {
        break missingId;
      }

      id = R.id.info_job;
      UserInformationItem infoJob = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoJob == null) {
        break missingId;
      }

      id = R.id.info_often_city;
      LabelInputView infoOftenCity = (LabelInputView) CommonUtils.findChildViewById(id, rootView);
      if (infoOftenCity == null) {
        break missingId;
      }

      id = R.id.info_school;
      UserInformationItem infoSchool = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoSchool == null) {
        break missingId;
      }

      id = R.id.ll_passenger;
      LinearLayoutCompat llPassenger = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llPassenger == null) {
        break missingId;
      }

      // nsvScroll is the root cast to NestedScrollView rather than a lookup, so it sets no id and
      // can never be the view reported missing.
      NestedScrollView nsvScroll = (NestedScrollView) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCompleteJobBinding((NestedScrollView) rootView, infoBase, infoIndustry,
          infoJob, infoOftenCity, infoSchool, llPassenger, nsvScroll, tvTitle);
    }
    // id holds the ID of the lookup that broke out of the block, and getResourceName turns it into
    // a readable name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
