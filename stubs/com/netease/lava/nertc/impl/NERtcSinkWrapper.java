// Stand-in for the NERTC SDK (not served by any registry): sink of the native engine's events.
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/**
 * The static methods are the bodies of the tasks the native sink posts to the main thread. There
 * is no native engine here: the in-process engine reports to its callback itself, so nothing
 * posts these tasks and they have nothing to forward.
 */
public class NERtcSinkWrapper {

    public static void A0(NERtcSinkWrapper sink, int index, long value) {
    }

    public static void L0(NERtcSinkWrapper sink, int index, long value) {
    }

    public static void v0(NERtcSinkWrapper sink, int index, long value) {
    }

    public static void y(NERtcSinkWrapper sink, int index, long value) {
    }

    public static void I(NERtcSinkWrapper sink, int index) {
    }

    public static void I0(NERtcSinkWrapper sink, int index) {
    }

    public static void K(NERtcSinkWrapper sink, int index) {
    }

    public static void b(NERtcSinkWrapper sink, int index) {
    }

    public static void e(NERtcSinkWrapper sink, int index) {
    }

    public static void U(NERtcSinkWrapper sink, String first, String second) {
    }

    public static void a0(NERtcSinkWrapper sink, boolean first, boolean second) {
    }

    public static void m(NERtcSinkWrapper sink, long id, String data) {
    }

    public static void S(NERtcSinkWrapper sink, long id, String data) {
    }

    public static void c0(int code, long id, NERtcSinkWrapper sink, boolean flag) {
    }

    public static void e0(int code, long id, NERtcSinkWrapper sink, boolean flag) {
    }

    public static void g(int code, long id, NERtcSinkWrapper sink, boolean flag) {
    }

    public static void y0(int code, long id, NERtcSinkWrapper sink, boolean flag) {
    }

    public static void C(NERtcCallbackEx callback, int first, int second) {
    }

    public static void F(NERtcCallbackEx callback, int first, int second) {
    }

    public static void D(NERtcCallbackEx callback, int value) {
    }

    public static void O(NERtcCallbackEx callback, int value) {
    }

    public static void b0(NERtcCallbackEx callback, int value) {
    }

    public static void d(NERtcCallbackEx callback, int value) {
    }

    public static void o(NERtcCallbackEx callback, int value) {
    }

    public static void q0(NERtcCallbackEx callback, int value) {
    }

    public static void z0(NERtcCallbackEx callback, int value) {
    }

    public static void Z(NERtcCallbackEx callback, long value) {
    }

    public static void J(NERtcCallbackEx callback, String first, String second) {
    }

    public static void w(NERtcCallbackEx callback, String first, String second) {
    }

    public static void P(NERtcCallbackEx callback, int width, int height, String tag) {
    }

    public static void f0(NERtcCallbackEx callback, int width, int height, String tag) {
    }

    public static void Q(NERtcCallbackEx callback, int first, int second, int third, int fourth) {
    }

    public static void o0(NERtcCallbackEx callback, int first, int second, int third, int fourth) {
    }

    public static void K0(NERtcCallbackEx callback, LastmileProbeResult result) {
    }
}
