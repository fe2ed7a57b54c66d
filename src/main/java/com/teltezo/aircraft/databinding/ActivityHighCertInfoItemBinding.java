/*
 * Binds the activity_high_cert_info_item layout to typed public fields, with its
 * LinearLayoutCompat root also serving as llCard. bind finds four child views: the status text,
 * the icon, the description and the name. Only those four lookups can fail; on the first miss it
 * reports the ID and returns null. inflate creates the item view, optionally attaches it to a
 * parent, and delegates to bind.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityHighCertInfoItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView btnCertStatus;

  public final AppCompatImageView ivCertIcon;

  /**
   * The same object that getRoot returns, so a background or click listener set on llCard applies
   * to the whole item.
   */
  public final LinearLayoutCompat llCard;

  public final TextView tvCertDesc;

  public final TextView tvCertName;

  private ActivityHighCertInfoItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView btnCertStatus, AppCompatImageView ivCertIcon,
      LinearLayoutCompat llCard, TextView tvCertDesc,
      TextView tvCertName) {
    this.rootView = rootView;
    this.btnCertStatus = btnCertStatus;
    this.ivCertIcon = ivCertIcon;
    this.llCard = llCard;
    this.tvCertDesc = tvCertDesc;
    this.tvCertName = tvCertName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityHighCertInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHighCertInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for bind to cast; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_high_cert_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null after reporting when a child lookup fails, so callers must check the result
   * before using its fields.
   */
  public static ActivityHighCertInfoItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cert_status;
      AppCompatTextView btnCertStatus = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCertStatus == null) {
        break missingId;
      }

      id = R.id.iv_cert_icon;
      AppCompatImageView ivCertIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCertIcon == null) {
        break missingId;
      }

      // The card is the root view itself.
      LinearLayoutCompat llCard = (LinearLayoutCompat) rootView;

      id = R.id.tv_cert_desc;
      TextView tvCertDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCertDesc == null) {
        break missingId;
      }

      id = R.id.tv_cert_name;
      TextView tvCertName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCertName == null) {
        break missingId;
      }

      return new ActivityHighCertInfoItemBinding((LinearLayoutCompat) rootView, btnCertStatus,
          ivCertIcon, llCard, tvCertDesc, tvCertName);
    }
    // id is still the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
