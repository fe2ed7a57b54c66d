/*
 * Binds the view_toast layout, whose root is a ShadowLayout, into a holder of that root and one
 * message text view. The inflate overloads inflate detached, add to parent only on request, and
 * hand the new view to bind. bind looks up tv_message and casts the root to ShadowLayout. Unlike
 * the bind methods that return null, a missing view here is reported through ErrorReporter and
 * then thrown as a NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.layout.ShadowLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_toast.xml` with view `tv_message`.
 */
public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ViewToastBinding(@NonNull ShadowLayout rootView, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent supplies layout parameters, and addView attaches only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout only after tv_message is found, so a wrong root type
      // throws ClassCastException on this line.
      return new ViewToastBinding((ShadowLayout) rootView, tvMessage);
    }
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(message);
    // The method both reports and throws, so callers never receive null from it.
    throw new NullPointerException(message);
  }
}
