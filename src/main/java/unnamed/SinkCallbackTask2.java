/*
 * Captures a callback and four ints so that a static NERtcSinkWrapper method can be called with
 * them later, on whichever thread runs this task.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkCallbackTask2 implements Runnable {

  /**
   * Selects which sink method is invoked.
   */
  public final byte kind;

  public final NERtcCallbackEx callback;

  public final int first, second, third, fourth;

  public SinkCallbackTask2(NERtcCallbackEx callback, int first, int second, int third, int fourth, byte kind) {
    this.kind = kind;
    this.callback = callback;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void run() {
    // Only kind 0 reaches Q. Every other value goes to o0, which gets the same five arguments in
    // the same order.
    switch (this.kind) {
      case 0 : NERtcSinkWrapper.Q(this.callback, this.first, this.second, this.third, this.fourth);
               break;
      default : NERtcSinkWrapper.o0(this.callback, this.first, this.second, this.third, this.fourth);
               break;
    }
  }
}
