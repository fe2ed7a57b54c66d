/*
 * Subclasses RecordWaveView without adding behaviour; the one-argument constructor passes null
 * attributes to the two-argument one.
 */
package com.teltezo.aircraft.im.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.teltezo.aircraft.common.views.record.RecordWaveView;

public final class WaveAnimationView extends RecordWaveView {
  public WaveAnimationView(Context context) {
    this(context, null);
  }

  public WaveAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
