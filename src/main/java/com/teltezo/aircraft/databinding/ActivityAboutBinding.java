/*
 * View binding for the about screen: inflate builds the activity_about layout and passes its root
 * to bind, which finds seven required child views by ID. bind wraps them, with the root, in a
 * holder whose final fields stay fixed after construction. Callers use getRoot() for the root and
 * the public fields for the children. If any child is absent, bind reports the missing resource
 * name and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAboutLogo;

  @NonNull
  public final UserInformationItem info1;

  @NonNull
  public final UserInformationItem info2;

  @NonNull
  public final UserInformationItem info3;

  @NonNull
  public final UserInformationItem infoAbout;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAboutLogo, @NonNull UserInformationItem info1,
      @NonNull UserInformationItem info2, @NonNull UserInformationItem info3,
      @NonNull UserInformationItem infoAbout, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.infoAbout = infoAbout;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true: the parent still supplies
    // layout params, and inflate returns the new root rather than the parent, which is what bind
    // needs; addView then attaches it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before the null check, so a break leaves id naming the
    // first missing view, checked in order from img_about_logo to tv_version; later views are not
    // looked up.
    missingId: {
      id = R.id.img_about_logo;
      AppCompatImageView imgAboutLogo = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.info_1;
      UserInformationItem info1 = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info_2;
      UserInformationItem info2 = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info_3;
      UserInformationItem info3 = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info_about;
      UserInformationItem infoAbout = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (infoAbout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, imgAboutLogo, info1, info2,
          info3, infoAbout, toolbar, tvVersion);
    }
    // Turns the ID recorded before the break into its resource name for the error report, then
    // returns null rather than throwing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
