/*
 * Defers a call to NERtcSinkWrapper until run, keeping the callback and two int arguments so the
 * call can be handed off as a Runnable; opcode 0 calls F and any other opcode calls C, each with
 * the same three values.
 */
package unnamed;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class NERtcSinkTask implements Runnable {
  public final byte opcode;
  public final NERtcCallbackEx callback;
  public final int param1;
  public final int param2;

  public NERtcSinkTask(NERtcCallbackEx callback, int param1, int param2, byte opcode) {
    this.opcode = opcode;
    this.callback = callback;
    this.param1 = param1;
    this.param2 = param2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.opcode) {
      case 0:
        NERtcSinkWrapper.F(this.callback, this.param1, this.param2);
        return;
      default:
        NERtcSinkWrapper.C(this.callback, this.param1, this.param2);
        return;
    }
  }
}
