/*
 * Singleton that fans local actions out to its registered observers: onLocalAction bundles type,
 * action and data into one LocalActionEvent and passes it to the inherited iterateCallback. The
 * static dispatchLocalAction instead calls onLocalAction on the one observer passed in.
 */
package com.netease.yunxin.kit.call.p2p.extra;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcProxyMgr;

import unnamed.LocalActionEvent;

public class NECallLocalActionMgr extends NERtcProxyMgr<NECallLocalActionObserver>
    implements NECallLocalActionObserver {

  private NECallLocalActionMgr() {
    initInnerCallback(this);
  }

  public static void dispatchLocalAction(
      int type, int action, Object data, NECallLocalActionObserver callback) {
    notifyLocalAction(type, action, data, callback);
  }

  private static void notifyLocalAction(
      int type, int action, Object data, NECallLocalActionObserver callback) {
    callback.onLocalAction(type, action, data);
  }

  @Override
  public void onLocalAction(int type, int action, Object data) {
    final LocalActionEvent event = new LocalActionEvent(type, action, data);
    iterateCallback(event);
  }

  public static NECallLocalActionMgr getInstance() {
    return Holder.INSTANCE;
  }

  public static final class Holder {
    /**
     * Created on the first getInstance call, since the JVM initializes Holder only when it is
     * first used.
     */
    private static final NECallLocalActionMgr INSTANCE = new NECallLocalActionMgr();

    private Holder() {}
  }
}
