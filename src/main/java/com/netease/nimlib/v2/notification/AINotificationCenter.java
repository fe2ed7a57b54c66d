/*
 * Static hub that fans AI model-call results out to registered V2NIMAIListener instances, with one
 * path for streamed results and one for whole results. The post methods log a result and queue a
 * DispatchRunnable13 with CallbackDispatcher. The forward methods deliver a result by looping over
 * the listener set on the calling thread. The static set means every registration is shared across
 * the process.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.core.util.LogUtil;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DispatchRunnable13;

/**
 * AI 相关回调
 */
public class AINotificationCenter {
    /**
     * In a copy-on-write set, adding an equal listener again does nothing. Each dispatch loop
     * walks a snapshot taken when the loop starts, so a listener added or removed during a
     * dispatch only affects later events.
     */
    private static final CopyOnWriteArraySet<V2NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    public static void forwardAIModelStreamCall(V2NIMAIModelStreamCallResult result) {
        dispatchAIModelStreamCall(result);
    }

    private static void dispatchAIModelStreamCall(V2NIMAIModelStreamCallResult result) {
        // If a listener throws, the loop ends there and the exception reaches the caller, so the
        // listeners after it miss that result.
        for (V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(result);
        }
    }

    public static void forwardAIModelCall(V2NIMAIModelCallResult result) {
        dispatchAIModelCall(result);
    }

    private static void dispatchAIModelCall(V2NIMAIModelCallResult result) {
        for (V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }

    public static void postAIModelStreamCall(V2NIMAIModelStreamCallResult result) {
        NimLog.log("V2NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + result);
        // Stream results are queued with byte code 17 and whole results with 19, and both use the
        // same task class.
        CallbackDispatcher.post(new DispatchRunnable13(result, (byte) 17));
    }

    public static void postAIModelCall(V2NIMAIModelCallResult result) {
        LogUtil.info("V2NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        CallbackDispatcher.post(new DispatchRunnable13(result, (byte) 19));
    }

    /**
     * Returns false if an equal listener is already registered, so it is never stored twice.
     * removeListener returns false if the listener was not registered.
     */
    public static boolean addListener(V2NIMAIListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMAIListener listener) {
        return listeners.remove(listener);
    }
}
