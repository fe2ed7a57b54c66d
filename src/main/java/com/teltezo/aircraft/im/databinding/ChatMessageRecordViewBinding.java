/*
 * Binds the chat_message_record_view layout to its record button parts: a FrameLayout button, an
 * icon, a plain View used for the wave, and a text view. inflate creates the hierarchy detached,
 * adds it to the parent when asked, and calls bind on the root. bind resolves the four children by
 * id one after another and constructs the binding only after every one is found. The first null
 * result is reported and then thrown as a NullPointerException.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatMessageRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final AppCompatImageView recordButtonIcon;

  /**
   * Typed only as View, so any widget under record_button_wave satisfies bind; users of this field
   * get no subclass methods without their own cast.
   */
  @NonNull
  public final View recordButtonWave;

  @NonNull
  public final TextView recordPressedToSpeak;

  private ChatMessageRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout recordButton, @NonNull AppCompatImageView recordButtonIcon,
      @NonNull View recordButtonWave, @NonNull TextView recordPressedToSpeak) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordButtonWave = recordButtonWave;
    this.recordPressedToSpeak = recordPressedToSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; it is only dereferenced inside the branch
    // below.
    View root = inflater.inflate(R.layout.chat_message_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.record_button;
      FrameLayout recordButton = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_icon;
      AppCompatImageView recordButtonIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = R.id.record_button_wave;
      // No cast is applied, so unlike the three lookups around it, this one cannot throw
      // ClassCastException.
      View recordButtonWave = CommonUtils.findChildViewById(id, rootView);
      if (recordButtonWave == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the button, icon and wave were all found.
      id = R.id.record_pressed_to_speak;
      TextView recordPressedToSpeak = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      return new ChatMessageRecordViewBinding((ConstraintLayout) rootView, recordButton,
          recordButtonIcon, recordButtonWave, recordPressedToSpeak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
