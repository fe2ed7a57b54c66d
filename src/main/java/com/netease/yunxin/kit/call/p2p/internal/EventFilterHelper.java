/*
 * Flags repeated signalling events. canFilterSameEvent compares the incoming event against every
 * event it has recorded. It returns true for a repeat, or for an event missing itself or its
 * channel info; otherwise it records the event and returns false. Both public methods are
 * synchronized on the class, so the shared list is guarded across threads, and reset empties it.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class EventFilterHelper {

  private static final String TAG = "EventFilterHelper";
  /**
   * Grows by one for each event not judged a repeat, and is emptied only by reset.
   */
  private static final List<V2NIMSignallingEvent> handledIMEventList = new ArrayList<>();

  public EventFilterHelper() {}

  public static synchronized boolean canFilterSameEvent(V2NIMSignallingEvent event) {
    boolean result = false;
    if (event == null) {
      CallLog.d(TAG, "canFilterSameEvent, event is null. - true");
      return true;
    }
    V2NIMSignallingChannelInfo baseInfo = event.getChannelInfo();
    if (baseInfo == null) {
      CallLog.d(TAG, "canFilterSameEvent, baseInfo is null. - true");
      return true;
    }
    String from = event.getOperatorAccountId();
    String channelId = baseInfo.getChannelId();
    String requestId = event.getRequestId();
    V2NIMSignallingEventType handlingEventType = event.getEventType();
    Iterator<V2NIMSignallingEvent> iterator = handledIMEventList.iterator();
    while (iterator.hasNext()) {
      V2NIMSignallingEvent entry = iterator.next();
      if (entry == null) {
        continue;
      }
      V2NIMSignallingChannelInfo baseInfoEntry = entry.getChannelInfo();
      if (baseInfoEntry == null) {
        continue;
      }
      // Join and control events are never filtered as duplicates.
      if (handlingEventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_JOIN
          || handlingEventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CONTROL) {
        continue;
      }
      // A repeat needs an equal event type, channel id, operator and request id, with null
      // matching null. For example, two events of the same type on channel c1 from operator a with
      // request r1 match, but the same event with request r2 does not.
      if (entry.getEventType() == handlingEventType
          && stringEquals(channelId, baseInfoEntry.getChannelId())
          && stringEquals(from, entry.getOperatorAccountId())
          && stringEquals(requestId, entry.getRequestId())) {
        result = true;
        break;
      }
    }
    // Join and control events never match, so each one is appended, exact repeats included.
    if (!result) {
      handledIMEventList.add(event);
    }
    CallLog.d(
        TAG,
        "canFilterSameEvent, handlingEventType is "
            + handlingEventType
            + ", requestId is "
            + requestId
            + ".- "
            + result);
    return result;
  }

  public static synchronized void reset() {
    handledIMEventList.clear();
  }

  private static boolean stringEquals(String value, String valueCompared) {
    if (value == null) {
      return valueCompared == null;
    }
    return value.equals(valueCompared);
  }
}
