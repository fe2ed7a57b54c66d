/*
 * Singleton manager for NERtcStatsObserver listeners that also forwards the onNetworkQuality
 * callback to a second, separate list of NERtcNetworkObserver listeners. The constructor looks up
 * that method by reflection and installs a proxy as the inner callback. Each call on the proxy
 * goes first to every stats observer and then, only when the call matches the looked-up method by
 * name and parameter types, to each network observer. The two lists are managed independently.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NERtcStatsObserverProxyMgr extends NERtcProxyMgr<NERtcStatsObserver> {

  private static final String TAG = "NERtcStatsObserverProxyMgr";
  private static final String NAME_ON_NETWORK_QUALITY = "onNetworkQuality";

  private final List<NERtcNetworkObserver> observerList = new CopyOnWriteArrayList<>();
  private Method networkObserverMethod;

  /**
   * Private so the only instance is the one created by Holder.
   */
  private NERtcStatsObserverProxyMgr() {
    try {
      // Builds the class object for a NERtcNetworkQualityInfo array from its JVM binary name, so
      // the lookup below finds onNetworkQuality taking that array type. If either step throws,
      // networkObserverMethod stays null and network observers are never called.
      Class<?> paramType = Class.forName("[L" + NERtcNetworkQualityInfo.class.getName() + ";");
      this.networkObserverMethod =
          NERtcNetworkObserver.class.getDeclaredMethod(NAME_ON_NETWORK_QUALITY, paramType);
    } catch (Throwable ex) {
      CallLog.e(TAG, "get method 'onNetworkQuality' failed", ex);
    }
    initInnerCallback(
        (NERtcStatsObserver)
            Proxy.newProxyInstance(
                NERtcStatsObserver.class.getClassLoader(),
                new Class[] {NERtcStatsObserver.class},
                (proxy, method, args) -> invokeStatsCallbacks(proxy, method, args)));
  }
  /**
   * Holder idiom: INSTANCE is created on the first call to getInstance, and class initialization
   * ensures it is created once.
   */
  public static final class Holder {
    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();

    private Holder() {}
  }

  public static NERtcStatsObserverProxyMgr getInstance() {
    return Holder.INSTANCE;
  }

  /** 代理方式拦截并分发给外层注册的callback * */
  private Object invokeStatsCallbacks(Object proxy, Method method, Object[] args) throws Throwable {
    Object result = null;
    try {
      // Stats observers run first. If any of them throws, the error is logged and dispatch
      // continues with the remaining observers.
      for (NERtcStatsObserver callback : callbackExList) {
        try {
          result = method.invoke(callback, args);
        } catch (InvocationTargetException ex) {
          CallLog.e(TAG, "invoke method error", ex.getCause());
        }
      }
      // Matching on name and parameter types rather than Method identity is needed because the
      // incoming method belongs to NERtcStatsObserver, while networkObserverMethod is declared on
      // NERtcNetworkObserver.
      if (networkObserverMethod != null
          && Objects.equals(networkObserverMethod.getName(), method.getName())
          && Arrays.equals(networkObserverMethod.getParameterTypes(), method.getParameterTypes())) {
        // These calls have no inner try, unlike the loop above: an exception from one network
        // observer reaches the outer handler, and the remaining ones are skipped.
        for (NERtcNetworkObserver ob : observerList) {
          networkObserverMethod.invoke(ob, args);
        }
      }
    } catch (InvocationTargetException ex) {
      CallLog.e(TAG,"invoke method error", ex.getCause());
    }
    // Only the stats observers' result is returned, that of the last one; results from network
    // observers are dropped.
    return result;
  }

  public boolean addNetworkObserver(NERtcNetworkObserver observer) {
    return observerList.add(observer);
  }

  public void clearNetworkObserver() {
    observerList.clear();
  }

  public boolean isNetworkObserverEmpty() {
    return sizeOfNetworkObserver() == 0;
  }

  public boolean removeNetworkObserver(NERtcNetworkObserver observer) {
    return observerList.remove(observer);
  }

  public int sizeOfNetworkObserver() {
    return observerList.size();
  }

}
