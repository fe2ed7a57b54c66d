/*
 * Binds the crop-video layout, whose seven required children include a media3 PlayerView and a
 * CropVideoTimeline alongside the save and cancel text views. inflate creates the tree from the
 * layout resource and hands it to bind, which fetches each child in declaration order and casts it
 * to its field type. The first lookup that yields null ends the sequence. That id's resource name
 * goes to ErrorReporter and bind returns null, so no binding is built with a gap.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityCropVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view here, unlike the image-view cancel and save buttons of the
   * crop-expression binding, so code shared between the two screens cannot assume one view type.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clTimeline;

  @NonNull
  public final PlayerView cropVideo;

  @NonNull
  public final CropVideoTimeline timeline;

  @NonNull
  public final TextView tvTimeline;

  private ActivityCropVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull ConstraintLayout clBottomAction, @NonNull ConstraintLayout clTimeline,
      @NonNull PlayerView cropVideo, @NonNull CropVideoTimeline timeline,
      @NonNull TextView tvTimeline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clBottomAction = clBottomAction;
    this.clTimeline = clTimeline;
    this.cropVideo = cropVideo;
    this.timeline = timeline;
    this.tvTimeline = tvTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
   * from it; the root is added to parent separately, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityCropVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_bottom_action;
      ConstraintLayout clBottomAction = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBottomAction == null) {
        break missingId;
      }

      id = R.id.cl_timeline;
      ConstraintLayout clTimeline = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clTimeline == null) {
        break missingId;
      }

      // A mismatched type at any id, such as a view under crop_video that is not a PlayerView,
      // fails at this cast with ClassCastException rather than taking the missing-view path.
      id = R.id.crop_video;
      PlayerView cropVideo = (PlayerView) CommonUtils.findChildViewById(id, rootView);
      if (cropVideo == null) {
        break missingId;
      }

      id = R.id.timeline;
      CropVideoTimeline timeline = (CropVideoTimeline) CommonUtils.findChildViewById(id, rootView);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_timeline;
      TextView tvTimeline = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTimeline == null) {
        break missingId;
      }

      return new ActivityCropVideoBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          clBottomAction, clTimeline, cropVideo, timeline, tvTimeline);
    }
    // Only the first failed id is reported. For example, with both timeline and tv_timeline
    // absent, the block breaks at timeline and tv_timeline is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
