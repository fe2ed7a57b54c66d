/*
 * Binds the views of the fragment_complete_life layout: three LifeTagView entries and a title text
 * inside a NestedScrollView root. inflate creates the view tree and passes its root to bind, which
 * finds the four children by ID, in order, and stores them in final fields. If any lookup comes
 * back null, bind reports that ID's resource name and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.tag.life.LifeTagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteLifeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LifeTagView lifeDrink;

  @NonNull
  public final LifeTagView lifeFitness;

  @NonNull
  public final LifeTagView lifeSmoke;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCompleteLifeBinding(@NonNull NestedScrollView rootView,
      @NonNull LifeTagView lifeDrink, @NonNull LifeTagView lifeFitness,
      @NonNull LifeTagView lifeSmoke, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.lifeDrink = lifeDrink;
    this.lifeFitness = lifeFitness;
    this.lifeSmoke = lifeSmoke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only supplies layout
    // parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_complete_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteLifeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was
    // missing. For example, with life_fitness absent, life_smoke and tv_title are not searched.
    missingId: {
      id = R.id.life_drink;
      LifeTagView lifeDrink = (LifeTagView) CommonUtils.findChildViewById(id, rootView);
      if (lifeDrink == null) {
        break missingId;
      }

      id = R.id.life_fitness;
      LifeTagView lifeFitness = (LifeTagView) CommonUtils.findChildViewById(id, rootView);
      if (lifeFitness == null) {
        break missingId;
      }

      id = R.id.life_smoke;
      LifeTagView lifeSmoke = (LifeTagView) CommonUtils.findChildViewById(id, rootView);
      if (lifeSmoke == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so a layout whose root has another type throws
      // ClassCastException.
      return new FragmentCompleteLifeBinding((NestedScrollView) rootView, lifeDrink, lifeFitness,
          lifeSmoke, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
