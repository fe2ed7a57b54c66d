/*
 * Subclasses SharedRecordView without adding behaviour; the one-argument constructor passes null
 * attributes to the two-argument one.
 */
package com.teltezo.aircraft.im.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.teltezo.aircraft.common.views.record.SharedRecordView;

public final class WrapRecordView extends SharedRecordView {
  public WrapRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WrapRecordView(Context context) {
    this(context, null);
  }
}
