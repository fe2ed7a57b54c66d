/*
 * Fans one callback interface out to any number of registered listeners. initInnerCallback(Class)
 * builds a dynamic proxy; each method call on it is logged and then replayed, with the same
 * arguments, on each listener in the list. getMainInnerCallback hands that proxy, or an object set
 * directly through the other initInnerCallback, to whatever produces the events. Listeners can be
 * added and removed at any time, and iteration works on a snapshot, so changes made during a
 * dispatch affect only later calls.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NERtcProxyMgr<T> {

  private static final String TAG = "NERtcProxyMgr";
  /**
   * Copy-on-write so dispatch can iterate while other threads add or remove listeners; duplicates
   * are allowed, and a listener added twice is called twice.
   */
  protected final List<T> callbackExList = new CopyOnWriteArrayList<>();
  private T innerCallback;

  /** 代理方式拦截并分发给外层注册的callback * */
  private Object invokeCallbacks(Object proxy, Method method, Object[] args) throws Throwable {
    // Logging is wrapped on its own so that a failure while formatting the arguments, such as a
    // toString that throws, never blocks dispatch.
    try{
      CallLog.d(TAG, new ParameterMap(method.getName())
          .append("args", Arrays.toString(args))
          .toValue()
      );
    }catch (Throwable e){
      CallLog.e(TAG, "before invoke method log error", e);
    }
    Object result = null;
    // The try surrounds the whole loop: if one listener throws, its cause is logged and the
    // remaining listeners are skipped for this call. The value returned is the last listener's
    // result, or null when none are registered.
    try {
      for (T callback : callbackExList) {
        result = method.invoke(callback, args);
      }
    } catch (InvocationTargetException ex) {
      CallLog.e(TAG,"invoke method error", ex.getCause());
    }
    return result;
  }

  public final boolean addCallback(T callback) {
    CallLog.iApi(TAG, new ParameterMap(this+" addCallback")
        .append("callback", callback)
        .toValue()
    );
    return callbackExList.add(callback);
  }

  public final void clear() {
    CallLog.iApi(TAG, this+" clear");
    callbackExList.clear();
  }

  public final T getMainInnerCallback() {
    return innerCallback;
  }

  /**
   * 初始化rtc callback proxy
   *
   * @param type 接口类型
   */
  @SuppressWarnings("unchecked")
  public void initInnerCallback(Class<T> type) {
    // The proxy implements only the given interface, and its calls go through invokeCallbacks.
    this.innerCallback = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
        (proxy, method, args) -> invokeCallbacks(proxy, method, args));
  }

  /**
   * 初始化rtc callback
   */
  public void initInnerCallback(T innerCallback) {
    this.innerCallback = innerCallback;
  }

  public boolean isEmpty() {
    return size() == 0;
  }

  /**
   * Unlike proxy dispatch, null entries are skipped here, and exceptions thrown by the action are
   * not caught.
   */
  public void iterateCallback(IterateAction<T> action) {
    for (T callback : callbackExList) {
      if (callback == null) {
        continue;
      }
      action.onAction(callback);
    }
  }

  public final boolean removeCallback(T callback) {
    CallLog.iApi(TAG, new ParameterMap(this+" removeCallback")
        .append("callback", callback)
        .toValue()
    );
    return callbackExList.remove(callback);
  }

  public final int size() {
    return callbackExList.size();
  }

}
